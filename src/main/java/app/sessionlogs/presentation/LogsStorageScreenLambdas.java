/*
 * Holds one composable lambda instance each for SpacerLambda1, SpacerLambda2 and
 * DescriptionLambda. They are created once at class load and keyed by the same integers those
 * blocks use for tracing, so callers share stable instances through the getters.
 */
package app.sessionlogs.presentation;


import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class LogsStorageScreenLambdas {
    public static final LogsStorageScreenLambdas INSTANCE = new LogsStorageScreenLambdas();
    private static Function3 spacerLambda1 = ComposableLambdaKt.composableLambdaInstance(1984536124, false, SpacerLambda1.INSTANCE);
    private static Function3 spacerLambda2 = ComposableLambdaKt.composableLambdaInstance(2065304391, false, SpacerLambda2.INSTANCE);
    private static Function3 descriptionLambda = ComposableLambdaKt.composableLambdaInstance(659150099, false, DescriptionLambda.INSTANCE);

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
