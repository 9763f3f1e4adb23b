package app.sessionlogs.presentation;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.h_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.o_2;
import androidx.compose.ui.node.c_2;

import app.components.PromotionButtonKt;
import app.sessionlogs.components.SessionLogsTablePromotionLayoutScope;
import app.theme.AppTheme;

import com.server.auditor.ssh.client.R;

import f2.l0_2;

import iu.p_2;

import j1.k_2;

import ju.t_2;

import o0.r3_2;

import ut.m0_2;

import x.b_2;
import x.j_2;

/**
 * Content block for SessionLogsTablePromotionLayout: a column holding the title, a 5-high spacer
 * and the description, followed by the contact button.
 */
final class PromotionLayoutContent implements iu.q_2 {
    final iu.a_2 $onContactUsClick;

    PromotionLayoutContent(iu.a_2 onContactUsClick) {
        this.$onContactUsClick = onContactUsClick;
    }

    public final void renderLayout(SessionLogsTablePromotionLayoutScope layoutScope, l_2 composer, int changed) {
        int dirty;
        t_2.f(layoutScope, "$this$SessionLogsTablePromotionLayout");
        // Only the receiver layoutScope has a slot (bits 1-2). It is filled from composer.T unless
        // the caller has already filled it.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.T(layoutScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // This uses the same 19/18 skip test as the enclosing composable, so a receiver slot of 4
        // always redraws.
        if ((dirty & 19) == 18 && composer.h()) {
            composer.K();
            return;
        }
        if (o_2.J()) {
            o_2.R(-144595451, dirty, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.StoredOnlyLatestSessionLogPromotion.<anonymous>.<anonymous> (StoredOnlyLatestSessionLogPromotion.kt:50)");
        }
        b_2.f_2 verticalArrangement = b_2.a.b();
        j1.l_2.a_2 modifierCompanion = j1.l_2.a_5;
        l0_2 measurePolicy = x.g_2.a(verticalArrangement, j1.e_2.a.k(), composer, 6);
        int compositeKeyHash = h_2.a(composer, 0);
        androidx.compose.runtime.y_2 localMap = composer.q();
        j1.l_2 materializedModifier = k_2.e(composer, modifierCompanion);
        c_2.a_2 nodeCompanion = c_2.i;
        iu.a_2 nodeConstructor = nodeCompanion.a();
        if (composer.i() == null) {
            h_2.c();
        }
        composer.G();
        if (composer.e()) {
            composer.t(nodeConstructor);
        } else {
            composer.r();
        }
        l_2 updater = e4_2.a(composer);
        e4_2.c(updater, measurePolicy, nodeCompanion.c());
        e4_2.c(updater, localMap, nodeCompanion.e());
        p_2 setCompositeKeyHash = nodeCompanion.b();
        // The key hash is rewritten only when updater.e() is true or the stored value differs from
        // compositeKeyHash.
        if (updater.e() || !t_2.b(updater.B(), compositeKeyHash)) {
            updater.s(compositeKeyHash);
            updater.m(compositeKeyHash, setCompositeKeyHash);
        }
        e4_2.c(updater, materializedModifier, nodeCompanion.d());
        j_2 columnScope = j_2.a;
        String title = m2.i_2.b(R.string.your_plan_includes_the_latest_session_log_for_each_host, composer, 6);
        AppTheme theme = AppTheme.INSTANCE;
        // 48 is 6 << 3, which gives the constant modifierCompanion argument pattern 6.
        r3_2.b(title, modifierCompanion, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.typography(composer, 6).promotionTitle(), composer, 48, 0, 65532);
        x.k0_2.a(androidx.compose.foundation.layout.t_2.i(modifierCompanion, d3.h_2.k(5)), composer, 6);
        r3_2.b(m2.i_2.b(R.string.stored_only_latest_session_log_promo_description, composer, 6), modifierCompanion, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.typography(composer, 6).promotionDescription(), composer, 48, 0, 65532);
        // composer.v closes the node opened by composer.G above, so every column child must be
        // emitted before it. The button after it is not part of the column and is placed through
        // layoutScope.buttonModifier.
        composer.v();
        PromotionButtonKt.PromotionButton(this.$onContactUsClick, layoutScope.buttonModifier(modifierCompanion), false, StoredOnlyLatestSessionLogPromotionSingletons.INSTANCE.contactUsButtonContent(), composer, 3072, 4);
        if (o_2.J()) {
            o_2.Q();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderLayout((SessionLogsTablePromotionLayoutScope) obj, (l_2) obj2, ((Number) obj3).intValue());
        return m0_2.a;
    }
}
