package app.sessionlogs.presentation;

import e1.d_2;

import iu.p_2;

public final class OversizedUnsyncedLogsPromotionSingletons {
   public static final OversizedUnsyncedLogsPromotionSingletons INSTANCE = new OversizedUnsyncedLogsPromotionSingletons();
   /**
    * Built once when the class loads. Key -1820132866 matches the key ManageButtonContent reports.
    */
   private static iu.q_2 buttonLambda = d_2.b(-1820132866, false, ManageButtonContent.INSTANCE);
   private static p_2 previewLambda = d_2.b(320127452, false, PromotionPreviewContent.INSTANCE);

   public final iu.q_2 getButtonLambda() {
      return buttonLambda;
   }
}
