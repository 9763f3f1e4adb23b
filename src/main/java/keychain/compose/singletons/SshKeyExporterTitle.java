package keychain.compose.singletons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.server.auditor.ssh.client.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import o0.r3_2;

import theme.AppTheme;

/**
 * Resolves R.string.key_export_to with stringResource and passes it, together with AppTheme's
 * title style, to r3_2.b. When the skip check holds, it calls composer.K() instead.
 * SshKeyExporterScreenSingletons wraps the shared instance under key -326096844, the same key
 * given to traceEventStart here.
 */
final class SshKeyExporterTitle implements Function2 {


    public static final SshKeyExporterTitle instance = new SshKeyExporterTitle();

    SshKeyExporterTitle() {
    }

    /**
     * Worked case: changed = 0 renders immediately. Changed = 6 gives 6 & 3 = 2, so the body runs
     * only when composer.h() is false.
     */
    public final void renderContent(Composer composer, int changed) {
        // Skip the body when nothing changed and the composer may skip
        if ((changed & 3) != 2 || !composer.h()) {
            if (ComposerKt.J()) {
                ComposerKt.traceEventStart(-326096844, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.keychain.ComposableSingletons$ComposeSshKeyExporterScreenKt.lambda$-326096844.<anonymous> (ComposeSshKeyExporterScreen.kt:113)");
            }

            String title = StringResources_androidKt.stringResource(R.string.key_export_to, composer, 6);
            // Apart from the text and the title style, the arguments are all null, zero or false.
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
        // Casts throw on a non-Composer first argument or a null or non-Number mask. Unit.INSTANCE
        // is the Object that Function2 returns.
        renderContent((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
