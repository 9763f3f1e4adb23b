/*
 * Folds the changed and defaults masks into dirty and may skip the body. Otherwise it hands
 * o0.e_2.a the title lambda from TopAppBarLambdas, the resolved modifier, colors from v3_2.a_5.g
 * and a remembered lambda that passes onNavigateBack and the back-icon lambda to b1_2.a. On both
 * paths, when composer.j() returns a scope, it registers a restart lambda that reruns the function
 * with the caller's original arguments through LogsStorageScreenTopAppBar$lambda$1.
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

import o0.b1_2;
import o0.u3_2;
import o0.v3_2;

import q1.s1_2;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public abstract class LogsStorageScreenTopAppBarKt {
    /**
     * Top app bar whose navigation icon calls onNavigateBack. When bit 1 of defaults is set,
     * modifier becomes Modifier.Companion.
     */
    public static final void LogsStorageScreenTopAppBar(final Function0 onNavigateBack, final Modifier modifier, Composer parentComposer, final int changed, final int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(onNavigateBack, "onNavigateBack");
        Composer composer = parentComposer.g(-1610824847);
        // onNavigateBack owns dirty bits 1-2 (mask 6) and modifier owns bits 4-5 (mask 48). A set
        // defaults bit fills that slot outright; otherwise an empty slot gets 4 or 2 from
        // composer.D, or 32 or 16 from composer.T.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.D(onNavigateBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.T(modifier) ? 32 : 16;
        }
        Modifier currentModifier = modifier;
        // Mask 19 reads bit 0 and the lower bit of each slot. Example: changed = 0, defaults = 0
        // and both checks false give dirty = 2 | 16 = 18, so composer.h() then decides whether
        // composer.K() replaces the body.
        if ((dirty & 19) == 18 && composer.h()) {
            composer.K();
        } else {
            currentModifier = modifierDefault != 0 ? Modifier.Companion : modifier;
            if (o_2.J()) {
                o_2.R(-1610824847, dirty, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.LogsStorageScreenTopAppBar (LogsStorageScreenTopAppBar.kt:32)");
            }
            v3_2 topAppBarDefaults = v3_2.a_5;
            s1_2.a_2 colorCompanion = s1_2.b;
            u3_2 topAppBarColors = topAppBarDefaults.g(colorCompanion.f(), colorCompanion.f(), 0L, 0L, 0L, composer, v3_2.g << 15 | 54, 28);
            // The final mask, (dirty & 112) | 390, copies the modifier slot unchanged, because
            // modifier is also this call's second argument.
            o0.e_2.a(TopAppBarLambdas.INSTANCE.getTitleLambda(), currentModifier, ComposableLambdaKt.rememberComposableLambda(-1704700328, true, new Function2() {
                public final void invoke(Composer innerComposer, int innerChanged) {
                    // Value 2 in bits 0-1 means bit 0 is clear and bit 1 is set; only then may
                    // innerComposer.K() replace the inner body.
                    if ((innerChanged & 3) == 2 && innerComposer.h()) {
                        innerComposer.K();
                        return;
                    }
                    if (o_2.J()) {
                        o_2.R(-1704700328, innerChanged, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.LogsStorageScreenTopAppBar.<anonymous> (LogsStorageScreenTopAppBar.kt:49)");
                    }
                    b1_2.a(onNavigateBack, null, false, null, null, TopAppBarLambdas.INSTANCE.getBackIconLambda(), innerComposer, 196608, 30);
                    if (o_2.J()) {
                        o_2.Q();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }, composer, 54), null, 0.0f, null, topAppBarColors, null, composer, (dirty & 112) | 390, 184);
            if (o_2.J()) {
                o_2.Q();
            }
        }
        ScopeUpdateScope scope = composer.j();
        if (scope != null) {
            // Restart reuses the caller's changed and defaults, not dirty, so a defaulted modifier
            // is resolved to Modifier.Companion again on the rerun.
            final Modifier restartModifier = currentModifier;
            // Re-invokes this composable when its scope is recomposed.
            scope.a(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Unit result;
                    result = LogsStorageScreenTopAppBarKt.LogsStorageScreenTopAppBar$lambda$1(onNavigateBack, restartModifier, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
                    return result;
                }
            });
        }
    }

    /**
     * changed | 1 sets bit 0, which passes through updateChangedFlags and makes the skip test
     * fail, so the rerun executes the body. force is never read.
     */
    public static final Unit LogsStorageScreenTopAppBar$lambda$1(Function0 onNavigateBack, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        LogsStorageScreenTopAppBar(onNavigateBack, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
