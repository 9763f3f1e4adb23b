/*
 * Composable body for the charset manager screen that hands the ArrowBack vector, taken through
 * Icons.AutoMirrored.getDefault() rather than Filled, and the text "Back" to c1_2.b.
 * ComposeCharsetManagerSingletons exposes it as backIcon under key 24847050, which its trace
 * events reuse.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.hosts;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import o0.c1_2;

/* compiled from: ComposeCharsetManagerScreen.kt */
final class CharsetBackIconLambda implements Function2 {
   public static final CharsetBackIconLambda INSTANCE = new CharsetBackIconLambda();
   
   /**
    * Bit test example: $changed 6 gives 6 & 3 = 2, so a skipping composer skips, while $changed 5
    * gives 1 and runs the body.
    */
   public final void invoke(Composer $composer, int $changed) {
      // Skip when nothing changed and the composer allows skipping
      if (($changed & 0x3) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(24847050, $changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.hosts.ComposableSingletons$ComposeCharsetManagerScreenKt.lambda$24847050.<anonymous> (ComposeCharsetManagerScreen.kt:72)");
         }
         c1_2.b(ArrowBackKt.getArrowBack(Icons.AutoMirrored.INSTANCE.getDefault()), "Back", null, 0L, $composer, 0x30, 0xC);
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
      // Adapts the generic Function2 call by unboxing the flags from a Number.
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
