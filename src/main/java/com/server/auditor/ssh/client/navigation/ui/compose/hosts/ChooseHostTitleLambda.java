/*
 * Composable body that looks up the choose_host string resource and passes it to r3_2.b together
 * with the title style from AppTheme typography, or skips when nothing changed.
 * ComposeChainHostSelectSingletons exposes it as chooseHostTitle under key -1753660863, the key
 * its trace events carry.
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

/* compiled from: ComposeChainHostSelectScreen.kt */
final class ChooseHostTitleLambda implements Function2 {
   public static final ChooseHostTitleLambda INSTANCE = new ChooseHostTitleLambda();
   
   public final void invoke(Composer $composer, int $changed) {
      // Skip when nothing changed and the composer allows skipping
      if (($changed & 0x3) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1753660863, $changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.hosts.ComposableSingletons$ComposeChainHostSelectScreenKt.lambda$-1753660863.<anonymous> (ComposeChainHostSelectScreen.kt:165)");
         }
         // Both the string and the style are read through the composer, so this call only works
         // inside composition.
         r3_2.b(StringResources_androidKt.stringResource(R.string.choose_host, $composer, 0x6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.INSTANCE.getTypography($composer, 0x6).getTitleStyle(), $composer, 0x0, 0, 0xFFFE);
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
