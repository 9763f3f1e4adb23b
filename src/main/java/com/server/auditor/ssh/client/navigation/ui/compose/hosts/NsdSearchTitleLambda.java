/*
 * Supplies the NSD search screen's title text as a two-argument function object. invoke unpacks
 * the composer and change flags and calls Content. Content either skips or emits one text call
 * between optional trace events. NsdSearchSingletons wraps INSTANCE under key -1518761677, the
 * same key passed to traceEventStart.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.hosts;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.ComposerKt;

import com.server.auditor.ssh.client.R;

import theme.AppTheme;

import androidx.compose.ui.res.StringResources_androidKt;

import o0.r3_2;

import kotlin.Unit;

final class NsdSearchTitleLambda implements Function2 {
    public static final NsdSearchTitleLambda INSTANCE = new NsdSearchTitleLambda();

    public final void Content(androidx.compose.runtime.Composer $composer, int $changed) {
        // Nothing changed since the last composition: skip.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The start and end trace calls are each guarded by isTraceInProgress separately; both
            // stay inside the branch that draws.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1518761677, $changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.hosts.ComposableSingletons$ComposeNsdSearchScreenKt.lambda$-1518761677.<anonymous> (ComposeNsdSearchScreen.kt:63)");
            }
            // The text comes from R.string.select_bonjour and the style from the AppTheme title
            // style. Both are read again on every composition that is not skipped.
            r3_2.b(
                StringResources_androidKt.stringResource(R.string.select_bonjour, $composer, 6),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    AppTheme.INSTANCE.getTypography($composer, 6).getTitleStyle(),
                    $composer,
                    0, 0, 65534
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The casts throw ClassCastException for a non-Composer p1 or a non-Number p2, and a null
        // p2 fails on intValue. Returning Unit.INSTANCE fits the Kotlin function contract.
        this.Content((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
