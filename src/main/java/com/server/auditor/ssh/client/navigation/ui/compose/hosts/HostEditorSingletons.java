/*
 * Holds the host editor's save icon content as one static composable lambda. It is built when the
 * class loads from HostEditorSaveLambda.INSTANCE under key -1493208703, and getSaveIcon hands it
 * out.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.hosts;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class HostEditorSingletons {
    public static final HostEditorSingletons INSTANCE = new HostEditorSingletons();

    private static Function2 saveIcon = ComposableLambdaKt.composableLambdaInstance(-1493208703, false, com.server.auditor.ssh.client.navigation.ui.compose.hosts.HostEditorSaveLambda.INSTANCE);

    public final Function2 getSaveIcon() { return saveIcon; }
}
