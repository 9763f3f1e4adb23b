package app.sessionlogs.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import iu.p_2;

import ut.m0_2;

/**
 * Renders the top bar with a back handler that captures nothing.
 */
final class NavigationButtonLambda implements p_2 {
    public static final NavigationButtonLambda INSTANCE = new NavigationButtonLambda();

    private static final m0_2 onBackPressed() {
        return m0_2.a;
    }

    public final void drawContent(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(665136321, $changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ComposableSingletons$LogsStorageScreenTopAppBarKt.lambda$665136321.<anonymous> (LogsStorageScreenTopAppBar.kt:65)");
        }
        // The handler depends on no input, so it is remembered once without keys and the same
        // instance is reused on every recomposition.
        $composer.startReplaceGroup(1849434622);
        Object remembered = $composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = (iu.a_2) () -> onBackPressed();
            $composer.updateRememberedValue(remembered);
        }
        iu.a_2 onBack = (iu.a_2) remembered;
        $composer.endReplaceGroup();
        // 6 marks the handler as static. Mask 2 leaves the second argument at its default.
        LogsStorageScreenTopAppBarKt.LogsStorageScreenTopAppBar(onBack, null, $composer, 6, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        drawContent((Composer) obj, ((Number) obj2).intValue());
        return m0_2.a;
    }
}
