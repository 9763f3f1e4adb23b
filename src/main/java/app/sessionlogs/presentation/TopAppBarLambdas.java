/*
 * Creates, once at class load, a composable lambda instance for each of BackIconLambda,
 * NavigationButtonLambda, TitleLambda and EmptyActionLambda, each keyed like its trace event.
 * Getters expose the first three; EmptyActionLambda reads the navigation one through its getter.
 */
package app.sessionlogs.presentation;


import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class TopAppBarLambdas {
    public static final TopAppBarLambdas INSTANCE = new TopAppBarLambdas();
    private static Function2 backIconLambda = ComposableLambdaKt.composableLambdaInstance(1160835061, false, BackIconLambda.INSTANCE);
    private static Function2 navigationButtonLambda = ComposableLambdaKt.composableLambdaInstance(665136321, false, NavigationButtonLambda.INSTANCE);
    private static Function2 titleLambda = ComposableLambdaKt.composableLambdaInstance(832639830, false, TitleLambda.INSTANCE);
    private static Function2 emptyActionLambda = ComposableLambdaKt.composableLambdaInstance(-2028286340, false, EmptyActionLambda.INSTANCE);

    public final Function2 getBackIconLambda() {
        return backIconLambda;
    }

    public final Function2 getNavigationButtonLambda() {
        return navigationButtonLambda;
    }

    public final Function2 getTitleLambda() {
        return titleLambda;
    }
}
