/*
 * Composes k3_2.a with null and zero values for the leading arguments and TopAppBarLambdas'
 * navigation-button block as the last one, so the top bar from NavigationButtonLambda appears
 * inside it. invoke casts the composer and boxed flags and calls drawContent.
 */
package app.sessionlogs.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import o0.k3_2;

import kotlin.Unit;

final class EmptyActionLambda implements Function2 {
    public static final EmptyActionLambda INSTANCE = new EmptyActionLambda();

    public final void drawContent(Composer $composer, int $changed) {
        // The body runs when forced, when the flags report a change, or when skipping is not
        // allowed.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2028286340, $changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ComposableSingletons$LogsStorageScreenTopAppBarKt.lambda$-2028286340.<anonymous> (LogsStorageScreenTopAppBar.kt:64)");
        }
        k3_2.a(null, null, 0L, 0L, 0.0F, 0.0F, null, TopAppBarLambdas.INSTANCE.getNavigationButtonLambda(), $composer, 12582912, 127);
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
