/*
 * Composable body that looks up the select_charset string resource and passes it, with the
 * AppTheme title style, to r3_2.b, skipping when nothing changed. ComposeCharsetManagerSingletons
 * exposes it as selectCharsetTitle under key 703426313, reused by its trace events, and
 * ChooseHostTitleLambda makes the same call with another string.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.hosts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.server.auditor.ssh.client.R;

import theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import o0.r3_2;

/* compiled from: ComposeCharsetManagerScreen.kt */
final class SelectCharsetTitleLambda implements Function2 {
   public static final SelectCharsetTitleLambda INSTANCE = new SelectCharsetTitleLambda();
   
   public final void invoke(Composer $composer, int $changed) {
      // Skip when nothing changed and the composer allows skipping
      if (($changed & 0x3) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(703426313, $changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.hosts.ComposableSingletons$ComposeCharsetManagerScreenKt.lambda$703426313.<anonymous> (ComposeCharsetManagerScreen.kt:63)");
         }
         // Only the string and the style carry values, and the other object and number arguments
         // are passed as null, zero or false.
         r3_2.b(StringResources_androidKt.stringResource(R.string.select_charset, $composer, 0x6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.INSTANCE.getTypography($composer, 0x6).getTitleStyle(), $composer, 0x0, 0, 0xFFFE);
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
