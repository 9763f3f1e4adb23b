package app.sessionlogs.presentation;

import e1.d_2;

import iu.q_2;

/**
 * Holds composable lambdas for the logs storage list. Each is created once per class load and
 * shared, so every caller gets the same instance.
 */
public final class LogsStorageScreenLambdas {
    public static final LogsStorageScreenLambdas INSTANCE = new LogsStorageScreenLambdas();
    private static q_2 spacerLambda1 = d_2.b(1984536124, false, SpacerLambda1.INSTANCE);
    private static q_2 spacerLambda2 = d_2.b(2065304391, false, SpacerLambda2.INSTANCE);
    private static q_2 descriptionLambda = d_2.b(659150099, false, DescriptionLambda.INSTANCE);

    public final q_2 getSpacerLambda1() {
        return spacerLambda1;
    }

    public final q_2 getSpacerLambda2() {
        return spacerLambda2;
    }

    public final q_2 getDescriptionLambda() {
        return descriptionLambda;
    }
}
