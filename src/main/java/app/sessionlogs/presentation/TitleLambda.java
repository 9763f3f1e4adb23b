/*
 * Top-bar title content: shows the localized logs_storage_screen_title in the theme's titleLarge
 * style, with an overflow value from c3.t_2 and a padding modifier. invoke casts the composer and
 * boxed flags and calls drawContent. TopAppBarLambdas wraps the singleton once under the same key
 * used for tracing.
 */
package app.sessionlogs.presentation;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import c3.t_2;

import com.server.auditor.ssh.client.R;

import d3.h_2;

import kotlin.jvm.functions.Function2;

import o0.r3_2;

import theme.AppTheme;

import kotlin.Unit;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Modifier;

final class TitleLambda implements Function2 {
    public static final TitleLambda INSTANCE = new TitleLambda();

    public final void drawContent(Composer $composer, int $changed) {
        // The low two flag bits equal to 2 with skipping allowed keep the last output; e.g. flags
        // 3 run because the force bit is set.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(832639830, $changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ComposableSingletons$LogsStorageScreenTopAppBarKt.lambda$832639830.<anonymous> (LogsStorageScreenTopAppBar.kt:35)");
        }
        String text = StringResources_androidKt.stringResource(R.string.logs_storage_screen_title, $composer, 6);
        int overflow = t_2.a.b();
        TextStyle style = AppTheme.INSTANCE.getTypography($composer, 6).getTitleLarge();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        float verticalPadding = 5;
        // verticalPadding 5 is passed in the second and fourth positions of PaddingKt.m, with
        // zeros in the first and third. The text also gets the overflow value and titleLarge
        // style.
        r3_2.b(text, PaddingKt.m(modifierCompanion, 0.0F, h_2.k(verticalPadding), 0.0F, h_2.k(verticalPadding), 5, null), 0L, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 1, 0, null, style, $composer, 48, 3120, 55292);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        drawContent((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
