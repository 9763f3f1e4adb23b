/*
 * Holds the two static composable lambdas for the NSD search screen: the title text and the back
 * icon. Both are built in declaration order when the class loads. Their keys, -1518761677 and
 * 1524663220, match the trace keys used by NsdSearchTitleLambda and NsdSearchBackLambda, and each
 * getter returns the stored field.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.hosts;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class NsdSearchSingletons {
    public static final NsdSearchSingletons INSTANCE = new NsdSearchSingletons();

    private static Function2 titleText = ComposableLambdaKt.composableLambdaInstance(-1518761677, false, com.server.auditor.ssh.client.navigation.ui.compose.hosts.NsdSearchTitleLambda.INSTANCE);

    private static Function2 backIcon = ComposableLambdaKt.composableLambdaInstance(1524663220, false, com.server.auditor.ssh.client.navigation.ui.compose.hosts.NsdSearchBackLambda.INSTANCE);

    public final Function2 getTitleText() { return titleText; }

    public final Function2 getBackIcon() { return backIcon; }
}
