package keychain.compose.singletons;

import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import o0.c1_2;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;

/**
 * Hands the default auto-mirrored ArrowBack icon and the description "Back" to c1_2.b, or calls
 * composer.K() when the skip check holds. SshKeyExporterScreenSingletons wraps the shared instance
 * under key -1380266827, and the traceEventStart call repeats it, so the two numbers must stay
 * equal.
 */
final class SshKeyExporterBackIcon implements Function2 {


    public static final SshKeyExporterBackIcon instance = new SshKeyExporterBackIcon();

    SshKeyExporterBackIcon() {
    }

    /**
     * Masks 1 and 3 enter the body regardless of the composer. Masks 2 and 6 give 2 after & 3 and
     * enter only if composer.h() is false.
     */
    public final void renderContent(Composer composer, int changed) {
        // Skip the body when nothing changed and the composer may skip
        if ((changed & 3) != 2 || !composer.h()) {
            if (ComposerKt.J()) {
                ComposerKt.traceEventStart(-1380266827, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.keychain.ComposableSingletons$ComposeSshKeyExporterScreenKt.lambda$-1380266827.<anonymous> (ComposeSshKeyExporterScreen.kt:122)");
            }

            c1_2.b(ArrowBackKt.getArrowBack(Icons.AutoMirrored.INSTANCE.getDefault()), "Back", null, 0L, composer, 48, 12);
            if (ComposerKt.J()) {
                ComposerKt.Q();
            }

        } else {
            composer.K();
        }
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // The second argument is unboxed from Number, so null or another type throws.
        // Unit.INSTANCE is returned for Function2.
        renderContent((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
