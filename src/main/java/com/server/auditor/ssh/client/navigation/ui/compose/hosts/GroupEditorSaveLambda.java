/*
 * Supplies the group editor's save icon as a two-argument function object. invoke unpacks the
 * composer and change flags and calls Content, which either skips or emits the icon call between
 * optional trace events. GroupEditorSingletons wraps INSTANCE under key 1545226060, the same key
 * Content passes to traceEventStart.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.hosts;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.material.icons.Icons;

import m0.c_2;

import kotlin.Unit;

final class GroupEditorSaveLambda implements Function2 {
    public static final GroupEditorSaveLambda INSTANCE = new GroupEditorSaveLambda();

    public final void Content(androidx.compose.runtime.Composer $composer, int $changed) {
        // Nothing changed since the last composition: skip.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The start and end trace calls are each guarded by isTraceInProgress separately, so
            // both sit inside the non-skipped branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1545226060, $changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.hosts.ComposableSingletons$ComposeGroupEditorScreenKt.lambda$1545226060.<anonymous> (ComposeGroupEditorScreen.kt:513)");
            }
            o0.c1_2.b(
                c_2.a(Icons.Filled.INSTANCE),
                    "Save",
                    null,
                    0L,
                    $composer,
                    48, 12
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 a Number, or the casts throw ClassCastException; a null p2
        // throws NullPointerException on intValue.
        this.Content((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
