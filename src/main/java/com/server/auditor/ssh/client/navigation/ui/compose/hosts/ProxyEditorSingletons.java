package com.server.auditor.ssh.client.navigation.ui.compose.hosts;

public final class ProxyEditorSingletons {
    public static final ProxyEditorSingletons INSTANCE = new ProxyEditorSingletons();

    /**
     * Both slots are built once at class load, and each key matches the trace key inside its
     * lambda.
     */
    private static iu.p_2 backIcon = e1.d_2.b(-908270785, false, com.server.auditor.ssh.client.navigation.ui.compose.hosts.ProxyEditorBackLambda.INSTANCE);

    private static iu.p_2 saveIcon = e1.d_2.b(1608314768, false, com.server.auditor.ssh.client.navigation.ui.compose.hosts.ProxyEditorSaveLambda.INSTANCE);

    public final iu.p_2 getBackIcon() { return backIcon; }

    public final iu.p_2 getSaveIcon() { return saveIcon; }
}
