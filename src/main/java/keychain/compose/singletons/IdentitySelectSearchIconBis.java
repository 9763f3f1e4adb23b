package keychain.compose.singletons;

import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.material.icons.filled.SearchKt;

import o0.c1_2;

/**
 * Renders exactly like IdentitySelectSearchIcon: the default Search icon with the description
 * "Search" goes to c1_2.b, or composer.K() runs when the skip check holds.
 * IdentitySelectScreenSingletons wraps this instance under key 1752262973, which traceEventStart
 * repeats. That gives a second, independently keyed lambda.
 */
final class IdentitySelectSearchIconBis implements Function2 {


    public static final IdentitySelectSearchIconBis instance = new IdentitySelectSearchIconBis();

    IdentitySelectSearchIconBis() {
    }

    /**
     * Worked case: changed = 0 gives 0 and renders immediately. Changed = 6 gives 6 & 3 = 2, so
     * rendering depends on composer.h() returning false.
     */
    public final void renderContent(Composer composer, int changed) {
        // Skip the body when nothing changed and the composer may skip
        if ((changed & 3) != 2 || !composer.h()) {
            if (ComposerKt.J()) {
                ComposerKt.traceEventStart(1752262973, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.keychain.ComposableSingletons$ComposeIdentitySelectScreenKt.lambda$1752262973.<anonymous> (ComposeIdentitySelectScreen.kt:204)");
            }

            c1_2.b(SearchKt.getSearch(Icons.INSTANCE.getDefault()), "Search", null, 0L, composer, 48, 12);
            if (ComposerKt.J()) {
                ComposerKt.Q();
            }

        } else {
            composer.K();
        }
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // A null or non-Number mask fails in the cast or unboxing. Unit.INSTANCE is the Object
        // result Function2 requires.
        renderContent((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
