/*
 * Supplies the back-arrow icon content as a singleton block taking a composer and change flags.
 * invoke unboxes the flags and calls drawContent, which passes the auto-mirrored ArrowBack vector
 * and the localized back_label string to c1_2.b. TopAppBarLambdas wraps INSTANCE once in a
 * composable lambda instance keyed by the same integer used for tracing.
 */
package app.sessionlogs.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.server.auditor.ssh.client.R;

import kotlin.jvm.functions.Function2;

import o0.c1_2;

import kotlin.Unit;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;

final class BackIconLambda implements Function2 {
    public static final BackIconLambda INSTANCE = new BackIconLambda();

    public final void drawContent(Composer $composer, int $changed) {
        // Keeps the previous output only when the low two flag bits equal 2 and the composer
        // allows skipping; e.g. flags 2 skip, while flags 3 (force bit set) run the body.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        // Start and end of the trace event sit behind the same check, so events stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1160835061, $changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ComposableSingletons$LogsStorageScreenTopAppBarKt.lambda$1160835061.<anonymous> (LogsStorageScreenTopAppBar.kt:50)");
        }
        c1_2.b(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.back_label, $composer, 6), null, 0L, $composer, 0, 12);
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
