/*
 * Shows an empty state built from the caller's title and description. k3_2.a wraps a box that
 * holds three offset copies of ic_gradient_cloud_1 and a column. The column holds a 64-unit
 * ic_clock icon, the title in the theme's title style and the description in its body style.
 * SessionLogsCommonEmptyScreen first merges $changed and $default into dirty, then either runs the
 * body or calls composer.K(). In both cases it hands recompose to the scope from composer.j(), so
 * a later pass can call it again with the same arguments.
 */
package app.sessionlogs.presentation;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.b_2;
import androidx.compose.ui.graphics.c_2;

import com.server.auditor.ssh.client.R;

import androidx.compose.ui.layout.MeasurePolicy;
import f2.n_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import j1.k_2;
import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.res.VectorResources_androidKt;

import n1.m_2;

import o0.c1_2;
import o0.k3_2;
import o0.r3_2;

import r.d0_2;

import kotlin.Unit;

import theme.AppTheme;

import androidx.compose.ui.graphics.vector.ImageVector;

import x.k0_2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.node.ComposeUiNode;

public final class SessionLogsCommonEmptyScreenKt {

    /**
     * title and description must not be null. Each argument has a three-bit slot in $changed and
     * dirty, masked by 6, 48 and 384 in turn. The value 4 in $default means modifier was left out
     * and becomes Modifier.Companion.
     */
    public static final void SessionLogsCommonEmptyScreen(
            String title,
            String description,
            Modifier modifier,
            Composer $composer,
            int $changed,
            int $default) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");

        // Every later call goes through the composer returned by g(1928197033), not through
        // $composer.
        Composer composer = $composer.g(1928197033);
        // Each slot is set to the full 6, 48 or 384 when $default marks that argument. If the
        // argument was passed and the caller's slot is zero, the slot is filled from composer.T()
        // instead.
        int dirty = $changed;
        if ((($default & 1) != 0) == true) {
            dirty |= 6;
        } else if (($changed & 6) == 0) {
            // Example: if composer.T(title) returns true, the title slot gets 4; if it returns
            // false, the slot gets 2. A nonzero title slot in $changed is kept as given.
            dirty |= composer.T(title) ? 4 : 2;
        }
        if ((($default & 2) != 0) == true) {
            dirty |= 48;
        } else if (($changed & 48) == 0) {
            dirty |= composer.T(description) ? 32 : 16;
        }
        if ((($default & 4) != 0) == true) {
            dirty |= 384;
        } else if (($changed & 384) == 0) {
            dirty |= composer.T(modifier) ? 256 : 128;
        }
        // Mask 147 keeps bit 0 plus bits 1, 4 and 7, and the body is skipped only when the result
        // is 146 and composer.h() returns true. Example: if all three T() calls return false,
        // dirty is 2|16|128 = 146, which can skip. If T(title) returns true, dirty is 148, and 148
        // & 147 = 144, so the body runs.
        if (((dirty & 147) != 146) || !composer.h()) {
            if ((($default & 4) != 0) == true) {
                // This replacement happens only on the running branch, so after a skip the
                // captured modifier is whatever the caller passed. Because recompose passes
                // $default again, the next call repeats the replacement.
                modifier = Modifier.Companion;
            }
            if (o_2.J()) {
                o_2.R(1928197033, dirty, -1,
                        "com.server.auditor.ssh.client.ui.sessionlogs.presentation.SessionLogsCommonEmptyScreen (SessionLogsCommonEmptyScreen.kt:43)");
            }
            // The flags argument shifts dirty right by 6 and keeps bits 1 to 3, which moves
            // modifier's slot into the first-argument slot; for example, dirty 256 becomes 4.
            // 0xc00000 is ORed in as is. Default mask 126 sets bits 1 to 6, so the six arguments
            // between modifier and the content lambda take their defaults.
            k3_2.a(
                    modifier,
                    null,
                    0L,
                    0L,
                    0.0F,
                    0.0F,
                    null,
                    ComposableLambdaKt.rememberComposableLambda(1310647428, true, new Function2() {

                        // Both layer blocks pass 180F to j() on the layer and return Unit. They
                        // differ only in which cloud uses them.
                        private static Unit flipFirstCloud(c_2 graphicsLayer) {
                            Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                            graphicsLayer.j(180.0F);
                            return Unit.INSTANCE;
                        }

                        private static Unit flipSecondCloud(c_2 graphicsLayer) {
                            Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                            graphicsLayer.j(180.0F);
                            return Unit.INSTANCE;
                        }

                        public final void invoke2(Composer $composer2, int changed) {
                            // The content lambda runs its own skip test on the low two bits of
                            // changed.
                            if ((changed & 3) == 2 && $composer2.h()) {
                                $composer2.K();
                                return;
                            }
                            if (o_2.J()) {
                                o_2.R(1310647428, changed, -1,
                                        "com.server.auditor.ssh.client.ui.sessionlogs.presentation.SessionLogsCommonEmptyScreen.<anonymous> (SessionLogsCommonEmptyScreen.kt:47)");
                            }
                            Alignment.Companion alignmentCompanion = Alignment.Companion;
                            Alignment bottomCenter = alignmentCompanion.e();
                            Modifier.Companion modifierCompanion = Modifier.Companion;
                            Modifier fillMaxSize$default = SizeKt.f(modifierCompanion, 0.0F, 1, null);
                            MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.f_2.g(bottomCenter, false);
                            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
                            CompositionLocalMap localMap = $composer2.q();
                            Modifier materializedModifier = k_2.e($composer2, fillMaxSize$default);
                            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                            Function0 nodeFactory = nodeCompanion.a();
                            if ($composer2.i() == null) {
                                ComposablesKt.invalidApplier();
                            }
                            $composer2.G();
                            if ($composer2.e()) {
                                $composer2.t(nodeFactory);
                            } else {
                                $composer2.r();
                            }
                            Composer updater = e4_2.a($composer2);
                            e4_2.c(updater, boxMeasurePolicy, nodeCompanion.c());
                            e4_2.c(updater, localMap, nodeCompanion.e());
                            Function2 setCompositeKeyHash = nodeCompanion.b();
                            // The key hash is written only when updater.e() is true or B() returns
                            // something other than compositeKeyHash. When the values match, both
                            // s() and m() are skipped.
                            if (updater.e() || !Intrinsics.areEqual(updater.B(), compositeKeyHash)) {
                                updater.s(compositeKeyHash);
                                updater.m(compositeKeyHash, setCompositeKeyHash);
                            }
                            // The modifier is set after the measure policy, the locals and the key
                            // hash; the column below uses the same order.
                            e4_2.c(updater, materializedModifier, nodeCompanion.d());
                            x.c_2 boxScope = BoxScopeInstance.INSTANCE;
                            ImageVector.Companion imageVectorCompanion = ImageVector.Companion;
                            ImageVector firstCloud = VectorResources_androidKt.vectorResource(imageVectorCompanion, R.drawable.ic_gradient_cloud_1, $composer2, 54);
                            f2.k_2.a_2 contentScaleCompanion = f2.k_2.a;
                            n_2 firstCloudScale = contentScaleCompanion.d();
                            // Offsets are in units from d3.h_2.k. The first cloud sits at (-125,
                            // -65), the second at (-100, -25) after m_2.a with 0.75F, and the
                            // third at (120, -65). cloudY is shared by the first and third clouds.
                            float firstCloudX = d3.h_2.k(-125);
                            float cloudY = -65;
                            Modifier firstCloudOffset = androidx.compose.foundation.layout.n_2.b(modifierCompanion, firstCloudX, d3.h_2.k(cloudY));
                            // Each layer block sits in its own U(1849434622)/O() group. The block
                            // is built only when B() yields the empty marker; otherwise the stored
                            // block is reused.
                            $composer2.U(1849434622);
                            Object firstCloudLayer = $composer2.B();
                            Composer.Companion composerCompanion = Composer.Companion;
                            if (firstCloudLayer == composerCompanion.getEmpty()) {
                                firstCloudLayer = (Function1) graphicsLayer -> flipFirstCloud((c_2) graphicsLayer);
                                $composer2.s(firstCloudLayer);
                            }
                            Function1 firstCloudBlock = (Function1) firstCloudLayer;
                            $composer2.O();
                            // Default mask 104 sets bits 3, 5 and 6, so the fourth, sixth and
                            // seventh arguments take their defaults. The second argument's null is
                            // passed explicitly.
                            d0_2.b(firstCloud, null, b_2.a(firstCloudOffset, firstCloudBlock), null, firstCloudScale, 0.0F, null, $composer2, 25008, 104);
                            // This is the same drawable as the first cloud, looked up again.
                            ImageVector secondCloud = VectorResources_androidKt.vectorResource(imageVectorCompanion, R.drawable.ic_gradient_cloud_1, $composer2, 54);
                            n_2 secondCloudScale = contentScaleCompanion.d();
                            Modifier secondCloudOffset = androidx.compose.foundation.layout.n_2.b(m_2.a(modifierCompanion, 0.75F), d3.h_2.k(-100),
                                    d3.h_2.k(-25));
                            $composer2.U(1849434622);
                            Object secondCloudLayer = $composer2.B();
                            if (secondCloudLayer == composerCompanion.getEmpty()) {
                                secondCloudLayer = (Function1) graphicsLayer -> flipSecondCloud((c_2) graphicsLayer);
                                $composer2.s(secondCloudLayer);
                            }
                            Function1 secondCloudBlock = (Function1) secondCloudLayer;
                            $composer2.O();
                            d0_2.b(secondCloud, null, b_2.a(secondCloudOffset, secondCloudBlock), null, secondCloudScale, 0.0F, null, $composer2, 25008, 104);
                            ImageVector thirdCloud = VectorResources_androidKt.vectorResource(imageVectorCompanion, R.drawable.ic_gradient_cloud_1, $composer2, 54);
                            n_2 thirdCloudScale = contentScaleCompanion.d();
                            // The third cloud gets no layer block, so unlike the other two it is
                            // drawn without the j(180F) call.
                            d0_2.b(thirdCloud, null, androidx.compose.foundation.layout.n_2.b(modifierCompanion, d3.h_2.k(120), d3.h_2.k(cloudY)), null,
                                    thirdCloudScale, 0.0F, null, $composer2, 25008, 104);
                            x.b_2.f_2 verticalArrangement = x.b_2.a.b();
                            Alignment.Horizontal horizontalAlignment = alignmentCompanion.g();
                            // The caller's modifier stays on the surface; the column fills the box.
                            Modifier columnModifier = boxScope.a(modifierCompanion);
                            // x.g_2.a returns the MeasurePolicy for the column node, built from
                            // the arrangement and alignment above. The node steps that follow
                            // repeat the box's sequence with the column's own key hash and locals.
                            MeasurePolicy columnMeasurePolicy = x.g_2.a(verticalArrangement, horizontalAlignment, $composer2, 54);
                            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
                            CompositionLocalMap columnLocalMap = $composer2.q();
                            Modifier materializedColumnModifier = k_2.e($composer2, columnModifier);
                            Function0 columnNodeFactory = nodeCompanion.a();
                            if ($composer2.i() == null) {
                                ComposablesKt.invalidApplier();
                            }
                            $composer2.G();
                            if ($composer2.e()) {
                                $composer2.t(columnNodeFactory);
                            } else {
                                $composer2.r();
                            }
                            Composer columnUpdater = e4_2.a($composer2);
                            e4_2.c(columnUpdater, columnMeasurePolicy, nodeCompanion.c());
                            e4_2.c(columnUpdater, columnLocalMap, nodeCompanion.e());
                            Function2 setColumnKeyHash = nodeCompanion.b();
                            if (columnUpdater.e() || !Intrinsics.areEqual(columnUpdater.B(), columnKeyHash)) {
                                columnUpdater.s(columnKeyHash);
                                columnUpdater.m(columnKeyHash, setColumnKeyHash);
                            }
                            e4_2.c(columnUpdater, materializedColumnModifier, nodeCompanion.d());
                            x.j_2 columnScope = x.j_2.a;
                            ImageVector clockIcon = VectorResources_androidKt.vectorResource(imageVectorCompanion, R.drawable.ic_clock, $composer2, 54);
                            AppTheme theme = AppTheme.INSTANCE;
                            // The icon tint and the description colour both come from
                            // getTextSecondary(). The title passes 0L, and its defaults mask marks
                            // that argument as defaulted.
                            long iconTint = theme.getColors($composer2, 6).getTextSecondary();
                            c1_2.b(clockIcon, null, SizeKt.p(modifierCompanion, d3.h_2.k(64)), iconTint, $composer2, 432, 0);
                            // The gaps are 20 units between icon and title and 10 units between
                            // title and description, both from SizeKt.i.
                            k0_2.a(SizeKt.i(modifierCompanion, d3.h_2.k(20)), $composer2, 6);
                            c3.j_2.a_2 textAlignCompanion = c3.j_2.b;
                            int titleAlign = textAlignCompanion.a();
                            TextStyle titleStyle = theme.getTypography($composer2, 6).getTitleStyle();
                            // The masks 65020 and 65016 differ only in bit 2: the description
                            // passes a colour as its third argument, so that bit is clear for it.
                            // In both masks, bits 0, 1 and 9 are clear for the text, the modifier
                            // and the alignment value.
                            r3_2.b(title, modifierCompanion, 0L, 0L, null, null, null, 0L, null, c3.j_2.h(titleAlign), 0L, 0, false, 0, 0, null, titleStyle, $composer2,
                                    48, 0, 65020);
                            k0_2.a(SizeKt.i(modifierCompanion, d3.h_2.k(10)), $composer2, 6);
                            int descriptionAlign = textAlignCompanion.a();
                            TextStyle descriptionStyle = theme.getTypography($composer2, 6).getBody();
                            r3_2.b(description, modifierCompanion, theme.getColors($composer2, 6).getTextSecondary(), 0L, null, null, null, 0L, null, c3.j_2.h(descriptionAlign), 0L, 0, false, 0, 0,
                                    null, descriptionStyle, $composer2, 48, 0, 65016);
                            // These two v() calls pair with the two G() calls in reverse order:
                            // the first goes with the column and the second with the box.
                            $composer2.v();
                            $composer2.v();
                            if (o_2.J()) {
                                o_2.Q();
                            }
                        }

                        @Override
                        public Object invoke(Object composer2, Object changed) {
                            invoke2((Composer) composer2, ((Number) changed).intValue());
                            return Unit.INSTANCE;
                        }
                    }, composer, 54),
                    composer,
                    dirty >> 6 & 0xe | 0xc00000,
                    126);
            if (o_2.J()) {
                o_2.Q();
            }
        } else {
            composer.K();
        }
        // composer.j() can return null, in which case nothing is registered for a later pass.
        ScopeUpdateScope scope = composer.j();
        if (scope != null) {
            // A final copy is needed because modifier is reassigned above, and a Java lambda can
            // capture only effectively final locals.
            final Modifier restartModifier = modifier;
            // The lambda passes the original $changed and $default, not dirty, so the next call
            // works out the slots again itself.
            scope.a((nextComposer, force) -> recompose(title, description, restartModifier, $changed, $default,
                    (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Bit 0 is ORed into $changed before RecomposeScopeImplKt.updateChangedFlags. That bit alone keeps the 147/146 check from ever
     * matching.
     */
    private static final Unit recompose(String title, String description, Modifier modifier, int $changed, int $default,
            Composer $composer, int force) {
        // force is not used. The call reuses the title, description and modifier captured when the
        // lambda was registered.
        SessionLogsCommonEmptyScreen(title, description, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
