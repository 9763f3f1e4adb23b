/*
 * Composable body with no parameters that hands the auto-mirrored filled ArrowBack vector and the
 * text "Back" to c1_2.b unless it may skip. ComposeChainHostSelectSingletons wraps INSTANCE under
 * key 404811344, which the trace calls here reuse.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.hosts;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import o0.c1_2;

/* compiled from: ComposeChainHostSelectScreen.kt */
final class BackIconAltLambda implements Function2 {
   public static final BackIconAltLambda INSTANCE = new BackIconAltLambda();
   
   /**
    * Example: $changed 2 with skipping on jumps to skipToGroupEnd, while $changed 3, or skipping
    * off, runs the body.
    */
   public final void invoke(Composer $composer, int $changed) {
      // Skip when nothing changed and the composer allows skipping
      if (($changed & 0x3) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(404811344, $changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.hosts.ComposableSingletons$ComposeChainHostSelectScreenKt.lambda$404811344.<anonymous> (ComposeChainHostSelectScreen.kt:295)");
         }
         c1_2.b(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, $composer, 0x30, 0xC);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return;
         }
         return;
      }
      $composer.skipToGroupEnd();
   }
   
   @Override
   public Object invoke(Object composer, Object changed) {
      // The casts throw ClassCastException if other types arrive, and the result is always Unit.
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
