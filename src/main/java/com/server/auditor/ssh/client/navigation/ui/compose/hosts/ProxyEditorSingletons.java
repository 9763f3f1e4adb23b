/*
 * Holds the proxy editor's two static composable lambdas, the back icon and the save icon. Both
 * are built in declaration order when the class loads. Their keys, -908270785 and 1608314768,
 * match the trace keys in ProxyEditorBackLambda and ProxyEditorSaveLambda, and each getter returns
 * its stored field.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.hosts;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ProxyEditorSingletons {
    public static final ProxyEditorSingletons INSTANCE = new ProxyEditorSingletons();

    private static Function2 backIcon = ComposableLambdaKt.composableLambdaInstance(-908270785, false, com.server.auditor.ssh.client.navigation.ui.compose.hosts.ProxyEditorBackLambda.INSTANCE);

    private static Function2 saveIcon = ComposableLambdaKt.composableLambdaInstance(1608314768, false, com.server.auditor.ssh.client.navigation.ui.compose.hosts.ProxyEditorSaveLambda.INSTANCE);

    public final Function2 getBackIcon() { return backIcon; }

    public final Function2 getSaveIcon() { return saveIcon; }
}
