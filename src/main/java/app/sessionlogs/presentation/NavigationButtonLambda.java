/*
 * Composes LogsStorageScreenTopAppBar with a back callback that does nothing, remembering that
 * callback so the same instance is passed on every recomposition. TopAppBarLambdas wraps this
 * block, and EmptyActionLambda composes it through that wrapper.
 */
package app.sessionlogs.presentation;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

final class NavigationButtonLambda implements Function2 {
    public static final NavigationButtonLambda INSTANCE = new NavigationButtonLambda();

    /**
     * No-op back handler: returns Unit with no side effect.
     */
    private static final Unit onBackPressed() {
        return Unit.INSTANCE;
    }

    public final void drawContent(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(665136321, $changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ComposableSingletons$LogsStorageScreenTopAppBarKt.lambda$665136321.<anonymous> (LogsStorageScreenTopAppBar.kt:65)");
        }
        $composer.startReplaceGroup(1849434622);
        // With no keys to compare, the handler is created only when the slot is empty, on first
        // composition, and reused afterwards.
        Object remembered = $composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = (Function0) () -> onBackPressed();
            $composer.updateRememberedValue(remembered);
        }
        Function0 onBack = (Function0) remembered;
        $composer.endReplaceGroup();
        LogsStorageScreenTopAppBarKt.LogsStorageScreenTopAppBar(onBack, null, $composer, 6, 2);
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
