/*
 * Fills the slot of SessionLogsTablePromotionLayout with promotion bodies: each class is a
 * Function3 over SessionLogsTablePromotionLayoutScope whose invoke casts its arguments and calls
 * the layout method. PromotionLayoutContent emits a column (formatted size title, spacer,
 * description) and then a row holding a LightGrayButton bound to onCreateAccountClick.
 * ContactUsPromotionLayoutContent emits a similar column, then a PromotionButton bound to
 * onContactUsClick. Every node follows one fixed sequence: applier check, G(), then t(constructor)
 * or r(), then updater writes, the children, and v().
 */
package app.sessionlogs.presentation;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.o_2;
import androidx.compose.ui.node.ComposeUiNode;

import app.components.PromotionButtonKt;

import com.server.auditor.ssh.client.R;

import app.sessionlogs.components.SessionLogsTablePromotionLayoutScope;

import designsystem.DesignColors;
import designsystem.LightGrayButtonKt;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function2;

import j1.k_2;

import kotlin.jvm.internal.Intrinsics;

import o0.r3_2;

import theme.AppTheme;
import theme.ButtonColorsKt;

import kotlin.Unit;

import x.b_2;
import x.j0_2;
import x.j_2;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.SizeKt;

// Promotion body: a column with the stored-logs texts and a row with the create-account button.
final class PromotionLayoutContent implements Function3 {
   /**
    * Both fields are captured at construction and read on each layout call; logsSizeMb is used
    * only as the title's format argument.
    */
   final int logsSizeMb;
   final Function0 onCreateAccountClick;

   PromotionLayoutContent(int logsSizeMb, Function0 onCreateAccountClick) {
      this.logsSizeMb = logsSizeMb;
      this.onCreateAccountClick = onCreateAccountClick;
   }

   public final void layout(SessionLogsTablePromotionLayoutScope scope, Composer composer, int changed) {
      int changedBit;
      Intrinsics.checkNotNullParameter(scope, "$this$SessionLogsTablePromotionLayout");
      // The scope slot is filled only when the caller left it empty: T(scope) true adds 4,
      // otherwise 2.
      if ((changed & 6) == 0) {
         if (composer.T(scope)) {
            changedBit = 4;
         } else {
            changedBit = 2;
         }

         changed |= changedBit;
      }

      // 19 covers bit 0, the scope's 2 bit and the bit worth 16; skipping needs exactly 18 plus
      // h() true, so a scope result of 4 alone keeps the body running.
      if ((changed & 19) != 18 || !composer.h()) {
         if (o_2.J()) {
            o_2.R(199997960, changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.LogsStorageOversizedUnsyncedLogsPromo.<anonymous>.<anonymous> (LogsStorageOversizedUnsyncedLogsPromo.kt:51)");
         }

         b_2 arrangement = b_2.a;
         Modifier.Companion modifierCompanion = Modifier.Companion;
         int sizeMb = this.logsSizeMb;
         Alignment.Companion alignment = Alignment.Companion;
         ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
         // The same arrangement object supplies b() for this column policy and e() for the row
         // policy below.
         MeasurePolicy columnPolicy = x.g_2.a(arrangement.b(), alignment.k(), composer, 6);
         int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap localMap = composer.q();
         Modifier columnModifier = k_2.e(composer, modifierCompanion);
         Function0 constructor = nodeFactory.a();
         // When i() returns null, invalidApplier() is called before any node work starts.
         if (composer.i() == null) {
            ComposablesKt.invalidApplier();
         }

         composer.G();
         // e() decides between t(constructor) and r(); the row below repeats this exact sequence
         // with its own policy, local map, key hash and modifier.
         if (composer.e()) {
            composer.t(constructor);
         } else {
            composer.r();
         }

         Composer updater = e4_2.a(composer);
         e4_2.c(updater, columnPolicy, nodeFactory.c());
         e4_2.c(updater, localMap, nodeFactory.e());
         Function2 setKeyHash = nodeFactory.b();
         // With e() false and B() already equal to keyHash, neither s() nor m() is called, so the
         // key hash is written only on the first pass or after it changes.
         if (updater.e() || !Intrinsics.areEqual(updater.B(), keyHash)) {
            updater.s(keyHash);
            updater.m(keyHash, setKeyHash);
         }

         e4_2.c(updater, columnModifier, nodeFactory.d());
         j_2 columnScope = j_2.a;
         // sizeMb is boxed into the format arguments, so a logsSizeMb of 120 reaches the string
         // formatter as Integer 120.
         String storedLogsText = StringResources_androidKt.stringResource(R.string.you_have_n_mb_of_logs_stored_locally, new Object[]{sizeMb}, composer, 6);
         AppTheme theme = AppTheme.INSTANCE;
         r3_2.b(storedLogsText, modifierCompanion, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTypography(composer, 6).getTitle(), composer, 48, 0, 65532);
         // x.k0_2.a receives SizeKt.i(modifierCompanion, h_2.k(5)) and sits between the title and
         // the description.
         x.k0_2.a(SizeKt.i(modifierCompanion, d3.h_2.k(5)), composer, 6);
         r3_2.b(StringResources_androidKt.stringResource(R.string.logs_storage_oversized_unsynced_logs_promo_description, composer, 6), modifierCompanion, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTypography(composer, 6).getBody(), composer, 48, 0, 65532);
         // This v() comes after the description and before the row's own G(), pairing with the
         // column's G() above.
         composer.v();
         Alignment.Vertical verticalAlignment = alignment.i();
         // The row's modifier comes from the scope's actions(), and k_2.e then materialises it for
         // the row node.
         Modifier rowModifier = scope.actions(modifierCompanion);
         Function0 onClick = this.onCreateAccountClick;
         MeasurePolicy rowPolicy = x.g0_2.b(arrangement.e(), verticalAlignment, composer, 48);
         int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap rowLocalMap = composer.q();
         Modifier materializedRowModifier = k_2.e(composer, rowModifier);
         Function0 rowConstructor = nodeFactory.a();
         if (composer.i() == null) {
            ComposablesKt.invalidApplier();
         }

         composer.G();
         if (composer.e()) {
            composer.t(rowConstructor);
         } else {
            composer.r();
         }

         Composer rowUpdater = e4_2.a(composer);
         e4_2.c(rowUpdater, rowPolicy, nodeFactory.c());
         e4_2.c(rowUpdater, rowLocalMap, nodeFactory.e());
         Function2 setRowKeyHash = nodeFactory.b();
         if (rowUpdater.e() || !Intrinsics.areEqual(rowUpdater.B(), rowKeyHash)) {
            rowUpdater.s(rowKeyHash);
            rowUpdater.m(rowKeyHash, setRowKeyHash);
         }

         e4_2.c(rowUpdater, materializedRowModifier, nodeFactory.d());
         j0_2 rowScope = j0_2.a;
         DesignColors colors = DesignColors.INSTANCE;
         // The button colours are built from DesignColors' button background and button text.
         o0.k_2 buttonColors = ButtonColorsKt.buttonColors(colors.getButtonBackground(composer, 6), colors.getButtonText(composer, 6), composer, 0);
         // The button's modifier is x.i0_2.c applied with rowScope, 1.0F and false; its label is
         // the lambda from LogsStorageOversizedUnsyncedLogsPromoSingletons.getButtonLambda().
         LightGrayButtonKt.LightGrayButton(onClick, x.i0_2.c(rowScope, modifierCompanion, 1.0F, false, 2, null), false, null, buttonColors, null, null, null, null, null, LogsStorageOversizedUnsyncedLogsPromoSingletons.INSTANCE.getButtonLambda(), composer, 0, 6, 1004);
         composer.v();
         if (o_2.J()) {
            o_2.Q();
         }
      } else {
         composer.K();
      }

   }

   @Override
   public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      layout((SessionLogsTablePromotionLayoutScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
      return Unit.INSTANCE;
   }
}

final class ContactUsPromotionLayoutContent implements Function3 {
    /**
     * Captured at construction and passed unchanged to PromotionButton.
     */
    final Function0 $onContactUsClick;

    ContactUsPromotionLayoutContent(Function0 onContactUsClick) {
        this.$onContactUsClick = onContactUsClick;
    }

    /**
     * Uses the same slot rules as PromotionLayoutContent.layout, but with an early return: when
     * dirty & 19 equals 18 and h() is true, only K() runs and not even the button is emitted.
     */
    public final void renderLayout(SessionLogsTablePromotionLayoutScope layoutScope, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(layoutScope, "$this$SessionLogsTablePromotionLayout");
        if ((changed & 6) == 0) {
            dirty = changed | (composer.T(layoutScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((dirty & 19) == 18 && composer.h()) {
            composer.K();
            return;
        }
        if (o_2.J()) {
            o_2.R(-144595451, dirty, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.StoredOnlyLatestSessionLogPromotion.<anonymous>.<anonymous> (StoredOnlyLatestSessionLogPromotion.kt:50)");
        }
        b_2.f_2 verticalArrangement = b_2.a.b();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        MeasurePolicy measurePolicy = x.g_2.a(verticalArrangement, Alignment.Companion.k(), composer, 6);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.q();
        Modifier materializedModifier = k_2.e(composer, modifierCompanion);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 nodeConstructor = nodeCompanion.a();
        if (composer.i() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.G();
        if (composer.e()) {
            composer.t(nodeConstructor);
        } else {
            composer.r();
        }
        Composer updater = e4_2.a(composer);
        e4_2.c(updater, measurePolicy, nodeCompanion.c());
        e4_2.c(updater, localMap, nodeCompanion.e());
        Function2 setCompositeKeyHash = nodeCompanion.b();
        if (updater.e() || !Intrinsics.areEqual(updater.B(), compositeKeyHash)) {
            updater.s(compositeKeyHash);
            updater.m(compositeKeyHash, setCompositeKeyHash);
        }
        e4_2.c(updater, materializedModifier, nodeCompanion.d());
        j_2 columnScope = j_2.a;
        // The title and description use promotionTitle and promotionDescription typography,
        // separated by the same h_2.k(5) spacer.
        String title = StringResources_androidKt.stringResource(R.string.your_plan_includes_the_latest_session_log_for_each_host, composer, 6);
        AppTheme theme = AppTheme.INSTANCE;
        r3_2.b(title, modifierCompanion, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTypography(composer, 6).promotionTitle(), composer, 48, 0, 65532);
        x.k0_2.a(SizeKt.i(modifierCompanion, d3.h_2.k(5)), composer, 6);
        r3_2.b(StringResources_androidKt.stringResource(R.string.stored_only_latest_session_log_promo_description, composer, 6), modifierCompanion, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTypography(composer, 6).promotionDescription(), composer, 48, 0, 65532);
        composer.v();
        // No row node is built here, unlike PromotionLayoutContent: after v(), PromotionButton is
        // called directly with layoutScope.buttonModifier and the content from
        // StoredOnlyLatestSessionLogPromotionComposables.
        PromotionButtonKt.PromotionButton(this.$onContactUsClick, layoutScope.buttonModifier(modifierCompanion), false, StoredOnlyLatestSessionLogPromotionComposables.INSTANCE.getButtonContent(), composer, 3072, 4);
        if (o_2.J()) {
            o_2.Q();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderLayout((SessionLogsTablePromotionLayoutScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
