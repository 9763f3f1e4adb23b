/*
 * Lazy-list item content that shows the localized control_how_logs_are_stored_in_your_vaults text
 * in the theme's body style, with PaddingKt.k and the value 10 as its modifier. invoke casts the
 * item scope, composer and boxed flags and calls drawContent. LogsStorageScreenLambdas wraps the
 * singleton once, keyed by the same integer used here for tracing.
 */
package app.sessionlogs.presentation;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.server.auditor.ssh.client.R;

import d3.h_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import o0.r3_2;

import theme.AppTheme;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Modifier;

final class DescriptionLambda implements Function3 {
    public static final DescriptionLambda INSTANCE = new DescriptionLambda();

    public final void drawContent(LazyItemScope $this$item, Composer $composer, int $changed) {
        // The item scope must be non-null even though the body never reads it.
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // 0x11 keeps the force bit 1 and bit 16; a masked value of exactly 16 with skipping
        // allowed keeps the last output. Example: flags 16 skip, flags 17 or 0 run the body.
        if (($changed & 0x11) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(659150099, $changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ComposableSingletons$LogsStorageScreenKt.lambda$659150099.<anonymous> (LogsStorageScreen.kt:158)");
        }
        String text = StringResources_androidKt.stringResource(R.string.control_how_logs_are_stored_in_your_vaults, $composer, 6);
        TextStyle style = AppTheme.INSTANCE.getTypography($composer, 6).getBody();
        // The text receives the padding modifier and body typography, with the other arguments
        // left as zeros and nulls.
        r3_2.b(text, PaddingKt.k(Modifier.Companion, 0.0F, h_2.k(10), 1, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, $composer, 48, 0, 65532);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        drawContent((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
