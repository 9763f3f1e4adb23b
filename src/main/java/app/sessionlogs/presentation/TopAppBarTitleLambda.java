/*
 * Draws the vaults_navigation_logs string in the theme's title style with padding.
 * SessionLogsTopAppBarComposables wraps INSTANCE as titleContent under key 1636278506.
 */
package app.sessionlogs.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.o_2;

import c3.t_2;

import com.server.auditor.ssh.client.R;

import d3.h_2;

import kotlin.jvm.functions.Function2;

import o0.r3_2;

import kotlin.Unit;

import theme.AppTheme;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;

final class TopAppBarTitleLambda implements Function2 {
    public static final TopAppBarTitleLambda INSTANCE = new TopAppBarTitleLambda();

    TopAppBarTitleLambda() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke2((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Renders the vaults_navigation_logs string as a single line (maxLines 1), using the overflow
     * from t_2.a.b() and the title style.
     */
    public final void invoke2(Composer $composer, int $changed) {
        // The body is skipped only when the low two bits of $changed are 2 and $composer.h()
        // returns true.
        if (($changed & 3) == 2 && $composer.h()) {
            $composer.K();
            return;
        }
        if (o_2.J()) {
            o_2.R(1636278506, $changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ComposableSingletons$SessionLogsTopAppBarKt.lambda$1636278506.<anonymous> (SessionLogsTopAppBar.kt:35)");
        }
        String title = StringResources_androidKt.stringResource(R.string.vaults_navigation_logs, $composer, 6);
        int overflow = t_2.a.b();
        TextStyle titleStyle = AppTheme.INSTANCE.getTypography($composer, 6).getTitleStyle();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // PaddingKt.m gets 0, 5, 0, 5 with mask 5. Bits 0 and 2 mark the first and third values as
        // defaulted, so only the two 5-unit values apply.
        float verticalPadding = 5;
        // In 55292 the clear bits are 0, 1, 11 and 13, matching the positions of title, the
        // padding modifier, overflow and the literal 1. Every other argument takes its default.
        r3_2.b(title, PaddingKt.m(modifierCompanion, 0.0F, h_2.k(verticalPadding), 0.0F, h_2.k(verticalPadding), 5, null), 0L, 0L, null,
                null, null, 0L, null, null, 0L, overflow, false, 1, 0, null, titleStyle, $composer, 48, 3120, 55292);
        if (o_2.J()) {
            o_2.Q();
        }
    }
}
