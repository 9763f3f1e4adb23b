package app.sessionlogs.presentation;

import e1.d_2;

import kotlin.jvm.functions.Function3;

/**
 * Holds composable lambdas for the logs storage list. Each is created once per class load and
 * shared, so every caller gets the same instance.
 */
public final class LogsStorageScreenLambdas {
    public static final LogsStorageScreenLambdas INSTANCE = new LogsStorageScreenLambdas();
    private static Function3 spacerLambda1 = d_2.b(1984536124, false, SpacerLambda1.INSTANCE);
    private static Function3 spacerLambda2 = d_2.b(2065304391, false, SpacerLambda2.INSTANCE);
    private static Function3 descriptionLambda = d_2.b(659150099, false, DescriptionLambda.INSTANCE);

    public final Function3 getSpacerLambda1() {
        return spacerLambda1;
    }

    public final Function3 getSpacerLambda2() {
        return spacerLambda2;
    }

    public final Function3 getDescriptionLambda() {
        return descriptionLambda;
    }
}
