/*
 * Shows the promotion with a fixed size of 120 and a click handler that does nothing, as a
 * Function2 singleton wrapped by previewLambda.
 */
package app.sessionlogs.presentation;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.o_2;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

// Preview of the promotion with a fixed size and a no-op click handler.
final class PromotionPreviewContent implements Function2 {
   public static final PromotionPreviewContent INSTANCE = new PromotionPreviewContent();

   private static final Unit noOpClick() {
      return Unit.INSTANCE;
   }

   public final void content(Composer composer, int changed) {
      if ((changed & 3) != 2 || !composer.h()) {
         if (o_2.J()) {
            o_2.R(320127452, changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ComposableSingletons$OversizedUnsyncedLogsPromotionKt.lambda$320127452.<anonymous> (OversizedUnsyncedLogsPromotion.kt:82)");
         }

         // Between U(1849434622) and O(), a new handler is built and passed to s() only when B()
         // returns Composer.Companion.getEmpty(); otherwise the value from B() is reused across
         // recompositions.
         composer.U(1849434622);
         Object remembered = composer.B();
         if (remembered == Composer.Companion.getEmpty()) {
            remembered = (Function0) () -> noOpClick();
            composer.s(remembered);
         }

         Function0 onClick = (Function0) remembered;
         composer.O();
         // 120 is the logs size passed to promotionRetained, and the modifier argument is null.
         OversizedUnsyncedLogsPromotion.promotionRetained(120, onClick, null, (androidx.compose.runtime.Composer) composer, 54, 4);
         if (o_2.J()) {
            o_2.Q();
         }
      } else {
         composer.K();
      }

   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      content((Composer) composerArg, ((Number) changedArg).intValue());
      return Unit.INSTANCE;
   }
}
