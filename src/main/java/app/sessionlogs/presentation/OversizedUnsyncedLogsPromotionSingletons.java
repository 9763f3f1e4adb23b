/*
 * Holds composable lambda singletons built once in static initialisers: buttonLambda wraps
 * ManageButtonContent and previewLambda wraps PromotionPreviewContent.
 */
package app.sessionlogs.presentation;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class OversizedUnsyncedLogsPromotionSingletons {
   public static final OversizedUnsyncedLogsPromotionSingletons INSTANCE = new OversizedUnsyncedLogsPromotionSingletons();
   /**
    * Key -1820132866 matches the key ManageButtonContent passes to o_2.R, and 320127452 below
    * matches PromotionPreviewContent.
    */
   private static Function3 buttonLambda = ComposableLambdaKt.composableLambdaInstance(-1820132866, false, ManageButtonContent.INSTANCE);
   private static Function2 previewLambda = ComposableLambdaKt.composableLambdaInstance(320127452, false, PromotionPreviewContent.INSTANCE);

   public final Function3 getButtonLambda() {
      return buttonLambda;
   }
}
