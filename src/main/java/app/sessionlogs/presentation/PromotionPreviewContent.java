package app.sessionlogs.presentation;

import androidx.compose.runtime.l_2;
import androidx.compose.runtime.o_2;

import iu.p_2;

import ut.m0_2;

// Preview of the promotion with a fixed size and a no-op click handler.
final class PromotionPreviewContent implements p_2 {
   public static final PromotionPreviewContent INSTANCE = new PromotionPreviewContent();

   private static final m0_2 noOpClick() {
      return m0_2.a;
   }

   public final void content(l_2 composer, int changed) {
      if ((changed & 3) != 2 || !composer.h()) {
         if (o_2.J()) {
            o_2.R(320127452, changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ComposableSingletons$OversizedUnsyncedLogsPromotionKt.lambda$320127452.<anonymous> (OversizedUnsyncedLogsPromotion.kt:82)");
         }

         // The no-op click is created once and stored with s(). Later passes read it back from
         // B(), so the promotion gets the same onClick each time and its click slot stays
         // unchanged.
         composer.U(1849434622);
         Object remembered = composer.B();
         if (remembered == l_2.a.a()) {
            remembered = (iu.a_2) () -> noOpClick();
            composer.s(remembered);
         }

         iu.a_2 onClick = (iu.a_2) remembered;
         composer.O();
         // Fixed 120 MB sample. Defaults 4 leaves the third argument, the modifier, at its
         // default.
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
      content((l_2) composerArg, ((Number) changedArg).intValue());
      return m0_2.a;
   }
}
