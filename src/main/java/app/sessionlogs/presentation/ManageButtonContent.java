/*
 * Draws the R.string.manage text through r3_2.b as a stateless Function3 singleton, or calls K()
 * when the skip test passes; invoke unboxes its three arguments and calls content.
 */
package app.sessionlogs.presentation;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.o_2;

import com.server.auditor.ssh.client.R;

import kotlin.jvm.internal.Intrinsics;

import o0.r3_2;

import kotlin.Unit;
import androidx.compose.ui.res.StringResources_androidKt;

// Label of the "manage" button.
final class ManageButtonContent implements Function3 {
   /**
    * A single shared instance with no fields, so every lambda wrapping it reuses the same object.
    */
   public static final ManageButtonContent INSTANCE = new ManageButtonContent();

   public final void content(x.i0_2 rowScope, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(rowScope, "$this$LightGrayTermiusButton");
      // The text is drawn unless bit 0 of changed is clear, the bit worth 16 is set and h()
      // returns true.
      if ((changed & 17) != 16 || !composer.h()) {
         if (o_2.J()) {
            o_2.R(-1820132866, changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ComposableSingletons$OversizedUnsyncedLogsPromotionKt.lambda$-1820132866.<anonymous> (OversizedUnsyncedLogsPromotion.kt:70)");
         }

         r3_2.b(StringResources_androidKt.stringResource(R.string.manage, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         if (o_2.J()) {
            o_2.Q();
         }
      } else {
         composer.K();
      }

   }

   @Override
   public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      content((x.i0_2) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
      return Unit.INSTANCE;
   }
}
