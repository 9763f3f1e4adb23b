package app.sessionlogs.presentation;

import e1.d_2;

import kotlin.jvm.functions.Function2;

/**
 * Holds the top app bar composable lambdas, each created once per class load and shared.
 */
public final class TopAppBarLambdas {
    public static final TopAppBarLambdas INSTANCE = new TopAppBarLambdas();
    private static Function2 backIconLambda = d_2.b(1160835061, false, BackIconLambda.INSTANCE);
    private static Function2 navigationButtonLambda = d_2.b(665136321, false, NavigationButtonLambda.INSTANCE);
    private static Function2 titleLambda = d_2.b(832639830, false, TitleLambda.INSTANCE);
    private static Function2 emptyActionLambda = d_2.b(-2028286340, false, EmptyActionLambda.INSTANCE);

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
