/*
 * Renders a container with the theme's card background that shows the locally stored logs size and
 * a create-account action. LogsStorageOversizedUnsyncedLogsPromo folds the changed and defaults
 * masks into dirty. It then either calls k3_2.a with a nested content lambda or calls K() to skip.
 * That lambda hands logsSizeMb and onCreateAccountClick to PromotionLayoutContent inside
 * SessionLogsTablePromotionLayout. After either branch, a restart lambda is registered that
 * re-enters through onRecompose and recompose with the same arguments.
 */
package app.sessionlogs.presentation;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.ScopeUpdateScope;

import app.sessionlogs.components.SessionLogsTablePromotionLayoutKt;

import d3.h_2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

import o0.k3_2;
import o0.x_2;

import theme.AppTheme;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingKt;

public abstract class LogsStorageOversizedUnsyncedLogsPromoKt {
   // Target of the restart scope lambda.
   public static Unit onRecompose(int logsSizeMb, Function0 onCreateAccountClick, Modifier modifier, int changed, int defaults, Composer composer, int force) {
      return recompose(logsSizeMb, onCreateAccountClick, modifier, changed, defaults, composer, force);
   }

   /**
    * Each parameter owns a 3-bit slot in changed and dirty: logsSizeMb uses bits worth 2 and 4
    * (mask 6), onCreateAccountClick 16 and 32 (mask 48), and modifier 128 and 256 (mask 384); bit
    * 0 is the force bit. A set defaults bit (1, 2 or 4) fills its whole slot without querying
    * restartComposer.
    */
   public static final void LogsStorageOversizedUnsyncedLogsPromo(int logsSizeMb, Function0 onCreateAccountClick, Modifier modifier, Composer composer, int changed, int defaults) {
      int dirty = changed;
      Intrinsics.checkNotNullParameter(onCreateAccountClick, "onCreateAccountClick");
      Composer restartComposer = composer.g(1849982886);
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (restartComposer.c(logsSizeMb) ? 4 : 2) | changed;
      }

      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= restartComposer.D(onCreateAccountClick) ? 32 : 16;
      }

      // Defaults bit 4 marks an omitted modifier, but actualModifier only becomes
      // Modifier.Companion inside the run branch, after all flags are set.
      int modifierDefault = defaults & 4;
      Modifier actualModifier;
      if (modifierDefault != 0) {
         dirty |= 384;
         actualModifier = modifier;
      } else if ((changed & 384) == 0) {
         actualModifier = modifier;
         dirty |= restartComposer.T(modifier) ? 256 : 128;
      } else {
         actualModifier = modifier;
      }

      // 147 selects bit 0 plus the bits worth 2, 16 and 128, so skipping needs the force bit
      // clear, each slot's lower bit set and h() returning true. Example: if the logsSizeMb slot
      // was empty and c() returned true, only 4 was added, the 2 bit stays clear, and the card is
      // emitted again.
      if ((dirty & 147) != 146 || !restartComposer.h()) {
         if (modifierDefault != 0) {
            actualModifier = Modifier.Companion;
         }

         if (o_2.J()) {
            o_2.R(1849982886, dirty, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.LogsStorageOversizedUnsyncedLogsPromo (LogsStorageOversizedUnsyncedLogsPromo.kt:39)");
         }

         long containerColor = AppTheme.INSTANCE.getColors(restartComposer, 6).getCardBackground();
         long contentColor = x_2.c(o0.j1_2.a.a(restartComposer, o0.j1_2.b).a(), restartComposer, 0);
         // On the closing line, (dirty >> 6 & 14) moves modifier's 128/256 bits down to 2/4, the
         // slot of k3_2.a's first argument, which is actualModifier.
         k3_2.a(actualModifier, d0.g_2.c(h_2.k(10)), containerColor, contentColor, 0.0F, 0.0F, null, ComposableLambdaKt.rememberComposableLambda(-1982132287, true, new Function2() {
            public final void content(Composer innerComposer, int innerChanged) {
               // The inner lambda follows the same rule: it calls K() only when bit 0 is clear,
               // bit 1 is set and h() returns true.
               if ((innerChanged & 3) != 2 || !innerComposer.h()) {
                  if (o_2.J()) {
                     o_2.R(-1982132287, innerChanged, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.LogsStorageOversizedUnsyncedLogsPromo.<anonymous> (LogsStorageOversizedUnsyncedLogsPromo.kt:46)");
                  }

                  float spacing = 10;
                  // One spacing value feeds both the layout spacing and the second PaddingKt.j value,
                  // with 15 as the first, so changing it changes both.
                  SessionLogsTablePromotionLayoutKt.SessionLogsTablePromotionLayout(h_2.k(spacing), PaddingKt.j(Modifier.Companion, h_2.k(15), h_2.k(spacing)), ComposableLambdaKt.rememberComposableLambda(199997960, true, new PromotionLayoutContent(logsSizeMb, onCreateAccountClick), innerComposer, 54), innerComposer, 438, 0);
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
         }, restartComposer, 54), restartComposer, (dirty >> 6 & 14) | 12582912, 112);
         if (o_2.J()) {
            o_2.Q();
         }
      } else {
         restartComposer.K();
      }

      // This runs after both branches, so a restart lambda exists whether the body ran or was
      // skipped. It captures the original changed rather than dirty, plus the modifier after
      // defaulting.
      ScopeUpdateScope scope = restartComposer.j();
      if (scope != null) {
         Modifier finalModifier = actualModifier;
         scope.a((composerArg, changedArg) -> onRecompose(logsSizeMb, onCreateAccountClick, finalModifier, changed, defaults, (Composer) composerArg, (Integer) changedArg));
      }

   }

   /**
    * Or-ing 1 sets bit 0, the force bit checked by the skip test, before the flags pass through
    * updateChangedFlags.
    */
   private static final Unit recompose(int logsSizeMb, Function0 onCreateAccountClick, Modifier modifier, int changed, int defaults, Composer composer, int force) {
      LogsStorageOversizedUnsyncedLogsPromo(logsSizeMb, onCreateAccountClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }
}
