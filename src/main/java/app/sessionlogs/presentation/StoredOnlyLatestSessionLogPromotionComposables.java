/*
 * Wraps LightGrayButtonLambda as the three-argument buttonContent and CloseButtonLambda as the
 * two-argument promotionContent, once at class load. The keys match the keys those lambdas pass to
 * o_2.R, and only buttonContent has a getter.
 */
package app.sessionlogs.presentation;


import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class StoredOnlyLatestSessionLogPromotionComposables {

    public static final StoredOnlyLatestSessionLogPromotionComposables INSTANCE = new StoredOnlyLatestSessionLogPromotionComposables();

    private static Function3 buttonContent = ComposableLambdaKt.composableLambdaInstance(1153281017, false, LightGrayButtonLambda.INSTANCE);

    private static Function2 promotionContent = ComposableLambdaKt.composableLambdaInstance(215548678, false, CloseButtonLambda.INSTANCE);

    public final Function3 getButtonContent() {
        return buttonContent;
    }
}
