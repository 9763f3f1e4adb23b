/*
 * Holds the top app bar's two content lambdas, each wrapped once at class load. Each uses the key
 * its own o_2.R call passes: 1636278506 for the title and -1923637476 for the actions.
 */
package app.sessionlogs.presentation;


import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class SessionLogsTopAppBarComposables {

    public static final SessionLogsTopAppBarComposables INSTANCE = new SessionLogsTopAppBarComposables();

    private static Function2 titleContent = ComposableLambdaKt.composableLambdaInstance(1636278506, false, TopAppBarTitleLambda.INSTANCE);

    private static Function2 actionsContent = ComposableLambdaKt.composableLambdaInstance(-1923637476, false, TopAppBarActionsLambda.INSTANCE);

    public final Function2 getTitleContent() {
        return titleContent;
    }
}
