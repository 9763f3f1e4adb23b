/*
 * Renders StoredOnlyLatestSessionLogPromotion with a click handler that does nothing.
 * StoredOnlyLatestSessionLogPromotionComposables wraps INSTANCE under key 215548678, and this code
 * passes the same key to o_2.R.
 */
package app.sessionlogs.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.o_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

final class CloseButtonLambda implements Function2 {
    public static final CloseButtonLambda INSTANCE = new CloseButtonLambda();

    CloseButtonLambda() {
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
        // The body is skipped only when the low two bits of $changed are exactly 2 and
        // $composer.h() returns true.
        if (($changed & 3) == 2 && $composer.h()) {
            $composer.K();
            return;
        }
        if (o_2.J()) {
            o_2.R(215548678, $changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ComposableSingletons$StoredOnlyLatestSessionLogPromotionKt.lambda$215548678.<anonymous> (StoredOnlyLatestSessionLogPromotion.kt:95)");
        }
        $composer.U(1849434622);
        Object remembered = $composer.B();
        if (remembered == Composer.Companion.getEmpty()) {
            // The handler is built only when B() yields the empty marker; otherwise the stored
            // object is reused.
            remembered = (Function0) () -> invoke$lambda$1$lambda$0();
            $composer.s(remembered);
        }
        Function0 onClick = (Function0) remembered;
        $composer.O();
        // The flags value 6 fills the first argument's three-bit slot, which holds onClick. The
        // $default value 2 marks the second argument, null, as left out.
        StoredOnlyLatestSessionLogPromotionKt.StoredOnlyLatestSessionLogPromotion(onClick, null, $composer, 6, 2);
        if (o_2.J()) {
            o_2.Q();
        }
    }
}
