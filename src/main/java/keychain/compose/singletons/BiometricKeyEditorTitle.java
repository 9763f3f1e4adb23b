/*
 * Resolves R.string.edit_biometric_ssh_key_screen_title with stringResource and passes it,
 * together with AppTheme's title style, to r3_2.b. When the skip check holds it calls composer.K()
 * instead. BiometricKeyEditorScreenSingletons wraps the shared instance under key 124580652, the
 * same key traceEventStart receives here.
 */
package keychain.compose.singletons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.server.auditor.ssh.client.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import o0.r3_2;

import theme.AppTheme;

final class BiometricKeyEditorTitle implements Function2 {


    public static final BiometricKeyEditorTitle instance = new BiometricKeyEditorTitle();

    BiometricKeyEditorTitle() {
    }

    /**
     * The body runs when changed & 3 is not 2 or composer.h() is false. For example, changed = 3
     * enters directly, while changed = 6 leaves the choice to h().
     */
    public final void renderContent(Composer composer, int changed) {
        // Skip the body when nothing changed and the composer may skip
        if ((changed & 3) != 2 || !composer.h()) {
            if (ComposerKt.J()) {
                ComposerKt.traceEventStart(124580652, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.keychain.ComposableSingletons$ComposeBiometricKeyEditorScreenKt.lambda$124580652.<anonymous> (ComposeBiometricKeyEditorScreen.kt:275)");
            }

            String title = StringResources_androidKt.stringResource(R.string.edit_biometric_ssh_key_screen_title, composer, 6);
            // Only the resolved text and the title style carry values; every other argument is
            // null, zero or false.
            r3_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTheme.INSTANCE.getTypography(composer, 6).getTitleStyle(), composer, 0, 0, 65534);
            if (ComposerKt.J()) {
                ComposerKt.Q();
            }

        } else {
            composer.K();
        }
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // Casts the first argument to Composer and unboxes the second, so wrong or null arguments
        // throw; returns Unit.INSTANCE to satisfy Function2.
        renderContent((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
