/*
 * Composable body with no parameters that hands the default Search vector and the text "Search" to
 * c1_2.b, or skips when allowed. ComposeChainHostSelectSingletons exposes it as searchIcon under
 * key -1400738633, the key its trace events use, and apart from that key and its trace label it
 * matches SearchIconAltLambda.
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
final class SearchIconLambda implements Function2 {
   public static final SearchIconLambda INSTANCE = new SearchIconLambda();
   
   /**
    * With $changed 6 the low bits are 2, so a skipping composer skips, while $changed 4 gives 0
    * and runs the body.
    */
   public final void invoke(Composer $composer, int $changed) {
      // Skip when nothing changed and the composer allows skipping
      if (($changed & 0x3) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1400738633, $changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.hosts.ComposableSingletons$ComposeChainHostSelectScreenKt.lambda$-1400738633.<anonymous> (ComposeChainHostSelectScreen.kt:237)");
         }
         c1_2.b(SearchKt.getSearch(Icons.INSTANCE.getDefault()), "Search", null, 0L, $composer, 0x30, 0xC);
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
      // The casts throw ClassCastException for arguments of other types.
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
