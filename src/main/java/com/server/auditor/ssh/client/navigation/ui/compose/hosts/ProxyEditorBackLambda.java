/*
 * Supplies the proxy editor's back arrow as a two-argument function object. invoke unpacks the
 * composer and change flags and calls Content, which either skips or emits the icon call with
 * description "Back". ProxyEditorSingletons wraps INSTANCE under key -908270785, the same key
 * Content passes to traceEventStart.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.hosts;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.material.icons.Icons;

import kotlin.Unit;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;

final class ProxyEditorBackLambda implements Function2 {
    public static final ProxyEditorBackLambda INSTANCE = new ProxyEditorBackLambda();

    public final void Content(androidx.compose.runtime.Composer $composer, int $changed) {
        // Nothing changed since the last composition: skip.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-908270785, $changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.hosts.ComposableSingletons$ComposeProxyEditorScreenKt.lambda$-908270785.<anonymous> (ComposeProxyEditorScreen.kt:167)");
            }
            o0.c1_2.b(
                ArrowBackKt.getArrowBack(Icons.AutoMirrored.INSTANCE.getDefault()),
                    "Back",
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
        // The casts throw ClassCastException for a non-Composer p1 or a non-Number p2; a null p2
        // fails on intValue.
        this.Content((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
