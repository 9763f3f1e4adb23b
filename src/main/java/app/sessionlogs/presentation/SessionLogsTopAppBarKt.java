/*
 * Draws, when visible is true, a bar built by o0.e_2.a, with title content from
 * SessionLogsTopAppBarComposables and a VaultsSelector bound to vaultsSelectorState and
 * onNavigateBack. SessionLogsTopAppBar folds four parameter slots into dirty and either skips
 * through K() or builds the bar with theme-derived values. After either branch, a restart lambda
 * re-enters through onRecompose and recompose.
 */
package app.sessionlogs.presentation;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

import o0.u3_2;
import o0.v3_2;

import kotlin.Unit;

import vault.VaultsSelectorState;

import widgets.VaultsSelectorKt;
import androidx.compose.runtime.Composer;

public abstract class SessionLogsTopAppBarKt {
   // Target of the restart scope lambda.
   public static Unit onRecompose(boolean visible, VaultsSelectorState vaultsSelectorState, Function0 onNavigateBack, Modifier modifier, int changed, int defaults, Composer composer, int force) {
      return recompose(visible, vaultsSelectorState, onNavigateBack, modifier, changed, defaults, composer, force);
   }

   /**
    * The slots are: visible at 2/4 (mask 6), vaultsSelectorState at 16/32 (48), onNavigateBack at
    * 128/256 (384) and modifier at 1024/2048 (3072). Defaults bits 1, 2, 4 and 8 fill each slot
    * without querying restartComposer.
    */
   public static final void SessionLogsTopAppBar(boolean visible, VaultsSelectorState vaultsSelectorState, Function0 onNavigateBack, Modifier modifier, Composer composer, int changed, int defaults) {
      int dirty = changed;
      Intrinsics.checkNotNullParameter(vaultsSelectorState, "vaultsSelectorState");
      Intrinsics.checkNotNullParameter(onNavigateBack, "onNavigateBack");
      Composer restartComposer = composer.g(-1305747030);
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = changed | (restartComposer.a(visible) ? 4 : 2);
      }

      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= restartComposer.D(vaultsSelectorState) ? 32 : 16;
      }

      if ((defaults & 4) != 0) {
         dirty |= 384;
      } else if ((changed & 384) == 0) {
         dirty |= restartComposer.D(onNavigateBack) ? 256 : 128;
      }

      int modifierDefault = defaults & 8;
      Modifier actualModifier;
      if (modifierDefault != 0) {
         dirty |= 3072;
         actualModifier = modifier;
      } else if ((changed & 3072) == 0) {
         actualModifier = modifier;
         dirty |= restartComposer.T(modifier) ? 2048 : 1024;
      } else {
         actualModifier = modifier;
      }

      // 1171 is bit 0 plus the 2, 16, 128 and 1024 bits, so skipping needs all four lower slot
      // bits set, bit 0 clear and h() true. Example: D(onNavigateBack) true adds only 256, leaving
      // 128 clear, so the bar is rebuilt.
      if ((dirty & 1171) != 1170 || !restartComposer.h()) {
         if (modifierDefault != 0) {
            actualModifier = Modifier.Companion;
         }

         if (o_2.J()) {
            o_2.R(-1305747030, dirty, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.SessionLogsTopAppBar (SessionLogsTopAppBar.kt:31)");
         }

         // When visible is false nothing is emitted, but the trace end and the restart
         // registration below still run.
         if (visible) {
            v3_2 appBarDefaults = v3_2.a_5;
            o0.j1_2 materialTheme = o0.j1_2.a;
            int themeStable = o0.j1_2.b;
            // appBarColors takes M() and I() from materialTheme.a(restartComposer, themeStable),
            // and the next three arguments are 0L.
            u3_2 appBarColors = appBarDefaults.g(materialTheme.a(restartComposer, themeStable).M(), materialTheme.a(restartComposer, themeStable).I(), 0L, 0L, 0L, restartComposer, v3_2.g << 15, 28);
            // On the closing line, (dirty >> 6 & 112) moves modifier's 1024/2048 bits to 16/32,
            // the slot of o0.e_2.a's second argument, actualModifier.
            o0.e_2.a(SessionLogsTopAppBarComposables.INSTANCE.getTitleContent(), actualModifier, ComposableLambdaKt.rememberComposableLambda(915359084, true, new Function2() {
               public final void content(Composer innerComposer, int innerChanged) {
                  if ((innerChanged & 3) != 2 || !innerComposer.h()) {
                     if (o_2.J()) {
                        o_2.R(915359084, innerChanged, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.SessionLogsTopAppBar.<anonymous> (SessionLogsTopAppBar.kt:49)");
                     }

                     // The state and back callback come straight from this function's parameters;
                     // false is the first argument and 1 the last.
                     VaultsSelectorKt.VaultsSelector(false, vaultsSelectorState, onNavigateBack, innerComposer, 0, 1);
                     if (o_2.J()) {
                        o_2.Q();
                     }
                  } else {
                     innerComposer.K();
                  }

               }

               @Override
               public Object invoke(Object composerArg, Object changedArg) {
                  content((Composer) composerArg, ((Number) changedArg).intValue());
                  return Unit.INSTANCE;
               }
            }, restartComposer, 54), null, 0.0F, null, appBarColors, null, restartComposer, (dirty >> 6 & 112) | 390, 184);
         }

         if (o_2.J()) {
            o_2.Q();
         }
      } else {
         restartComposer.K();
      }

      Modifier finalModifier = actualModifier;
      ScopeUpdateScope scope = restartComposer.j();
      if (scope != null) {
         // The lambda passes the original changed and defaults with the defaulted modifier, so
         // recompose rebuilds dirty from scratch.
         scope.a((composerArg, changedArg) -> onRecompose(visible, vaultsSelectorState, onNavigateBack, finalModifier, changed, defaults, (Composer) composerArg, (Integer) changedArg));
      }

   }

   private static final Unit recompose(boolean visible, VaultsSelectorState vaultsSelectorState, Function0 onNavigateBack, Modifier modifier, int changed, int defaults, Composer composer, int force) {
      // changed | 1 sets bit 0, so the restarted call does not meet the 1170 skip condition.
      SessionLogsTopAppBar(visible, vaultsSelectorState, onNavigateBack, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }
}
