/*
 * Composable body with no parameters that hands the default Search vector and the text "Search" to
 * c1_2.b unless it may skip. ComposeChainHostSelectSingletons exposes it as searchIconAlt under
 * key 2019066195, reused by its trace events, and SearchIconLambda makes the same call under a
 * separate key.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.hosts;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import o0.c1_2;

/* compiled from: ComposeChainHostSelectScreen.kt */
final class SearchIconAltLambda implements Function2 {
   public static final SearchIconAltLambda INSTANCE = new SearchIconAltLambda();
   
   /**
    * Example: $changed 2 on a skipping composer skips to the group end, while $changed 1 runs the
    * body.
    */
   public final void invoke(Composer $composer, int $changed) {
      // Skip when nothing changed and the composer allows skipping
      if (($changed & 0x3) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2019066195, $changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.hosts.ComposableSingletons$ComposeChainHostSelectScreenKt.lambda$2019066195.<anonymous> (ComposeChainHostSelectScreen.kt:180)");
         }
         c1_2.b(SearchKt.getSearch(Icons.INSTANCE.getDefault()), "Search", null, 0L, $composer, 0x30, 0xC);
         // Ending the trace only while tracing is active mirrors the guarded start above.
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
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
