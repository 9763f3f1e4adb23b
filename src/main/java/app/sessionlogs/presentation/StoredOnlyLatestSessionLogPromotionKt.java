/*
 * Passes k3_2.a the resolved modifier, a d0.g_2.c value built from 10, the theme's
 * promotionBackground color, a content color from x_2.c and a remembered lambda. That lambda calls
 * SessionLogsTablePromotionLayout with h_2.k(10), a PaddingKt.j modifier built from 15 and 10, and
 * a ContactUsPromotionLayoutContent holding onContactUsClick, the only place the callback is
 * passed on. The mask handling, skip test and restart registration follow the same slot scheme as
 * the other composables here.
 */
package app.sessionlogs.presentation;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.ScopeUpdateScope;

import app.sessionlogs.components.SessionLogsTablePromotionLayoutKt;
import theme.AppTheme;

import d3.h_2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

import o0.k3_2;
import o0.x_2;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingKt;

public abstract class StoredOnlyLatestSessionLogPromotionKt {
    /**
     * Renders the promotion card with a contact button wired to onContactUsClick. When bit 1 of
     * defaults is set, modifier is replaced with Modifier.Companion.
     */
    public static final void StoredOnlyLatestSessionLogPromotion(final Function0 onContactUsClick, final Modifier modifier, Composer parentComposer, final int changed, final int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(onContactUsClick, "onContactUsClick");
        Composer composer = parentComposer.g(1836116387);
        // onContactUsClick uses dirty bits 1-2 and modifier uses bits 4-5. A defaulted slot is
        // filled with 6 or 48; otherwise an empty slot takes 4 or 2 from composer.D, or 32 or 16
        // from composer.T.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed;
            if ((changed & 6) == 0) {
                dirty |= composer.D(onContactUsClick) ? 4 : 2;
            }
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.T(modifier) ? 32 : 16;
        }
        Modifier currentModifier = modifier;
        // 19 and 18 require bit 0 clear with slot values 2 and 16. For example, changed = 0,
        // defaults = 0 and both checks false give dirty = 18, and then composer.h() decides
        // whether composer.K() replaces the body.
        if ((dirty & 19) == 18 && composer.h()) {
            composer.K();
        } else {
            currentModifier = (defaults & 2) != 0 ? Modifier.Companion : modifier;
            if (o_2.J()) {
                o_2.R(1836116387, dirty, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.StoredOnlyLatestSessionLogPromotion (StoredOnlyLatestSessionLogPromotion.kt:38)");
            }
            long background = AppTheme.INSTANCE.getColors(composer, 6).promotionBackground();
            long contentColor = x_2.c(o0.j1_2.a.a(composer, o0.j1_2.b).a(), composer, 0);
            // The call's mask, (dirty >> 3) & 14, moves the modifier slot from bits 4-5 down to
            // bits 1-2, because modifier is k3_2.a's first argument: a modifier slot of 32 becomes
            // 4.
            k3_2.a(currentModifier, d0.g_2.c(h_2.k(10)), background, contentColor, 0.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(-740637506, true, new Function2() {
                public final void invoke(Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 3) == 2 && innerComposer.h()) {
                        innerComposer.K();
                        return;
                    }
                    if (o_2.J()) {
                        o_2.R(-740637506, innerChanged, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.StoredOnlyLatestSessionLogPromotion.<anonymous> (StoredOnlyLatestSessionLogPromotion.kt:45)");
                    }
                    // The same value 10 feeds h_2.k for both the first layout argument and the
                    // second PaddingKt.j value, so changing f changes both.
                    float f = 10;
                    SessionLogsTablePromotionLayoutKt.SessionLogsTablePromotionLayout(h_2.k(f), PaddingKt.j(Modifier.Companion, h_2.k(15), h_2.k(f)), ComposableLambdaKt.rememberComposableLambda(-144595451, true, new ContactUsPromotionLayoutContent(onContactUsClick), innerComposer, 54), innerComposer, 438, 0);
                    if (o_2.J()) {
                        o_2.Q();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }, composer, 54), composer, (dirty >> 3) & 14 | 12582912, 112);
            if (o_2.J()) {
                o_2.Q();
            }
        }
        ScopeUpdateScope scope = composer.j();
        if (scope != null) {
            // The defaults value is passed again on restart, so a defaulted modifier is
            // re-resolved to Modifier.Companion rather than kept from this pass.
            final Modifier restartModifier = currentModifier;
            // Re-invokes this composable when its scope is recomposed.
            scope.a(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Unit result;
                    result = StoredOnlyLatestSessionLogPromotionKt.StoredOnlyLatestSessionLogPromotion$lambda$1(onContactUsClick, restartModifier, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
                    return result;
                }
            });
        }
    }

    /**
     * Restart entry: ORs bit 0 into changed, which makes the skip test fail on the rerun, and
     * passes defaults unchanged. force is never read.
     */
    public static final Unit StoredOnlyLatestSessionLogPromotion$lambda$1(Function0 onContactUsClick, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        StoredOnlyLatestSessionLogPromotion(onContactUsClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
