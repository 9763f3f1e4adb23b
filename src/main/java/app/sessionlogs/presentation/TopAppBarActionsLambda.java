/*
 * Renders SessionLogsTopAppBar with true, a newly built VaultsSelectorState and a click handler
 * that does nothing. SessionLogsTopAppBarComposables wraps INSTANCE as actionsContent under key
 * -1923637476.
 */
package app.sessionlogs.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.o_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import vault.VaultsSelectorState;

final class TopAppBarActionsLambda implements Function2 {
    public static final TopAppBarActionsLambda INSTANCE = new TopAppBarActionsLambda();

    TopAppBarActionsLambda() {
    }

    private static final Unit invoke$lambda$1$lambda$0() {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke2((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke2(Composer $composer, int $changed) {
        // This uses the same skip test as the other lambdas here: the low two bits of $changed
        // equal 2 and $composer.h() returns true.
        if (($changed & 3) == 2 && $composer.h()) {
            $composer.K();
            return;
        }
        if (o_2.J()) {
            o_2.R(-1923637476, $changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ComposableSingletons$SessionLogsTopAppBarKt.lambda$-1923637476.<anonymous> (SessionLogsTopAppBar.kt:63)");
        }
        // This state is built on every pass that runs the body, unlike onClick, which is kept
        // across passes.
        VaultsSelectorState vaultsSelectorState = new VaultsSelectorState(false, null, 3, null);
        $composer.U(1849434622);
        Object remembered = $composer.B();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = (Function0) () -> invoke$lambda$1$lambda$0();
            $composer.s(remembered);
        }
        Function0 onClick = (Function0) remembered;
        $composer.O();
        // 390 is 6 plus 384, which fills the first and third argument slots and leaves the new
        // state's slot at zero. The $default value 8 marks the fourth argument, null, as left out.
        SessionLogsTopAppBarKt.SessionLogsTopAppBar(true, vaultsSelectorState, onClick, null, $composer, 390, 8);
        if (o_2.J()) {
            o_2.Q();
        }
    }
}
