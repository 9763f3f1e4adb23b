package app.sessionlogs.presentation;

import e1.d_2;

import kotlin.jvm.functions.Function2;

/**
 * Each content wraps a lambda singleton under a fixed key. Only titleContent has a getter.
 */
public final class SessionLogsTopAppBarComposables {

    public static final SessionLogsTopAppBarComposables INSTANCE = new SessionLogsTopAppBarComposables();

    private static Function2 titleContent = d_2.b(1636278506, false, TopAppBarTitleLambda.INSTANCE);

    private static Function2 actionsContent = d_2.b(-1923637476, false, TopAppBarActionsLambda.INSTANCE);

    public final Function2 getTitleContent() {
        return titleContent;
    }
}
