/*
 * Holds the group editor's save icon content as one static composable lambda. It is built when the
 * class loads from GroupEditorSaveLambda.INSTANCE under key 1545226060, and getSaveIcon hands it
 * out.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.hosts;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class GroupEditorSingletons {
    public static final GroupEditorSingletons INSTANCE = new GroupEditorSingletons();

    private static Function2 saveIcon = ComposableLambdaKt.composableLambdaInstance(1545226060, false, com.server.auditor.ssh.client.navigation.ui.compose.hosts.GroupEditorSaveLambda.INSTANCE);

    public final Function2 getSaveIcon() { return saveIcon; }
}
