/*
 * Draws one session-log cell for a connection status: a row holding a fixed-size box with a status
 * icon over a background, followed by a status label whose content is handed to p.d_2.f together
 * with the isActionVisible flag. The icon, its tint, the background and the label text all come
 * from switches over ConnectionStatus, and the background is computed from the tint, so both
 * always follow the same case split. Those switches read theme colors, vector resources or string
 * resources through the Composer passed in, so they run only inside a composition. A status
 * outside the listed constants makes each switch throw NoWhenBranchMatchedException, and a null
 * status fails at ordinal() or at the switch.
 */
package app.sessionlogs.components;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;

import connection.ConnectionStatus;
import theme.AppTheme;
import app.theme.colors.SessionColors;

import com.server.auditor.ssh.client.R;

import d3.h_2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.res.VectorResources_androidKt;

import o0.c1_2;
import o0.r3_2;

import q1.s1_2;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

import x.g0_2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class SessionLogActionItemCellKt {
    /**
     * $default bits 1, 2 and 4 mark isActionVisible, connectionStatus and modifier as not passed,
     * and $dirty gathers a three-bit field per parameter at 0xe, 0x70 and 0x380 on top of bit 0
     * from $changed. connectionStatus has no default value: a set bit 2 only changes its flag, and
     * the status is still read by the icon, tint and label steps.
     */
    public static final void SessionLogActionItemCell(boolean isActionVisible, ConnectionStatus connectionStatus,
            Modifier modifier, Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        Composer $composer2 = $composer.g(-2054115837);
        int isActionVisibleDefault = $default & 1;
        if (isActionVisibleDefault != 0) {
            // A defaulted parameter gets the field value 6, which keeps bit 1 set, so it never
            // blocks the skip test further down.
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            // With no caller info in bits 1-2, the field becomes 4 when
            // $composer2.a(isActionVisible) returns true and 2 otherwise; of these only 2 keeps
            // bit 1 set.
            $dirty = ($composer2.a(isActionVisible) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            // The status is handed to the composer check as its ordinal, not as the object; a
            // result of true gives 32, which clears bit 4 and blocks the skip, while false gives
            // 16.
            $dirty |= $composer2.c(connectionStatus.ordinal()) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
            modifier2 = modifier;
        } else if (($changed & 0x180) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.T(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // Mask 0x93 keeps bit 0 and the low flag bit of each field (bits 1, 4 and 7); the body is
        // skipped only when bit 0 is clear, all three flag bits are set and $composer2.h() returns
        // true. Example: a defaulted isActionVisible (6), a status field of 16 and a defaulted
        // modifier (0x180) give 0x196, and 0x196 & 0x93 = 0x92 = 146.
        if (($dirty & 0x93) == 146 && $composer2.h()) {
            $composer2.K();
        } else {
            // Defaults are resolved only on the non-skipped path: isActionVisible becomes true and
            // modifier2 becomes Modifier.Companion when their $default bits are set, so a skipped
            // call keeps the values it was given.
            isActionVisible = isActionVisibleDefault != 0 ? true : isActionVisible;
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (o_2.J()) {
                o_2.R(-2054115837, $dirty, -1,
                        "com.server.auditor.ssh.client.ui.sessionlogs.components.SessionLogActionItemCell (SessionLogActionItemCell.kt:44)");
            }
            Alignment.Companion alignments = Alignment.Companion;
            Alignment.Vertical rowAlignment = alignments.i();
            Modifier paddedModifier = PaddingKt.k(modifier2, h_2.k(10), 0.0F, 2, null);
            MeasurePolicy rowMeasurePolicy = g0_2.b(x.b_2.a.e(), rowAlignment, $composer2, 48);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap rowLocalMap = $composer2.q();
            Modifier rowModifier = j1.k_2.e($composer2, paddedModifier);
            ComposeUiNode.Companion factory = ComposeUiNode.Companion;
            Function0 rowConstructor = factory.a();
            // Node setup runs in a fixed order: the applier check, G(), the constructor from
            // factory.a() only when e() is true and r() otherwise, then the measure policy, the
            // local map and the materialized modifier through e4_2.c. The box and the label row
            // below repeat this same sequence.
            if ($composer2.i() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.G();
            if ($composer2.e()) {
                $composer2.t(rowConstructor);
            } else {
                $composer2.r();
            }
            Composer rowUpdater = e4_2.a($composer2);
            e4_2.c(rowUpdater, rowMeasurePolicy, factory.c());
            e4_2.c(rowUpdater, rowLocalMap, factory.e());
            Function2 rowSetKeyHash = factory.b();
            // The key hash is written only on the e() path or when the value read back by B()
            // differs from rowKeyHash, so an unchanged hash causes no extra write.
            if (rowUpdater.e() || !Intrinsics.areEqual(rowUpdater.B(), rowKeyHash)) {
                rowUpdater.s(rowKeyHash);
                rowUpdater.m(rowKeyHash, rowSetKeyHash);
            }
            e4_2.c(rowUpdater, rowModifier, factory.d());
            x.j0_2 rowScope = x.j0_2.a;
            Alignment boxAlignment = alignments.e();
            Modifier.Companion companion = Modifier.Companion;
            SessionLogActionItemSpacing spacing = SessionLogActionItemSpacing.INSTANCE;
            Modifier iconModifier = n1.g_2.a(SizeKt.p(companion, spacing.getHorizontal()),
                    spacing.getVertical());
            // Moves connectionStatus's field from bits 4-6 down to bits 1-3, the slot of the
            // receiver in icon, iconBackground and iconTint; a field of 32 becomes 4 and a field
            // of 16 becomes 2.
            int statusBits = $dirty >> 3 & 0xe;
            Modifier boxModifier = androidx.compose.foundation.b_2.d(iconModifier,
                    iconBackground(connectionStatus, $composer2, statusBits), null, 2, null);
            MeasurePolicy boxMeasurePolicy = f_2.g(boxAlignment, false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap boxLocalMap = $composer2.q();
            Modifier boxMaterialized = j1.k_2.e($composer2, boxModifier);
            Function0 boxConstructor = factory.a();
            if ($composer2.i() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.G();
            if ($composer2.e()) {
                $composer2.t(boxConstructor);
            } else {
                $composer2.r();
            }
            Composer boxUpdater = e4_2.a($composer2);
            e4_2.c(boxUpdater, boxMeasurePolicy, factory.c());
            e4_2.c(boxUpdater, boxLocalMap, factory.e());
            Function2 boxSetKeyHash = factory.b();
            if (boxUpdater.e() || !Intrinsics.areEqual(boxUpdater.B(), boxKeyHash)) {
                boxUpdater.s(boxKeyHash);
                boxUpdater.m(boxKeyHash, boxSetKeyHash);
            }
            e4_2.c(boxUpdater, boxMaterialized, factory.d());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The icon and its tint get the same statusBits as the box background, so all three
            // read the same flag info for the status.
            c1_2.b(icon(connectionStatus, $composer2, statusBits), null, companion,
                    iconTint(connectionStatus, $composer2, statusBits), $composer2, 432, 0);
            // This v() pairs with the box's G(), so the label content that follows is emitted in
            // the row beside the box, not inside it.
            $composer2.v();
            // The label lambda is held through rememberComposableLambda under key -821655737 and
            // reads connectionStatus from the enclosing call, so a new status reaches the label
            // whenever the lambda runs again.
            p.d_2.f(rowScope, isActionVisible, null, androidx.compose.animation.f_2.o(null, 0.0F, 3, null),
                    androidx.compose.animation.f_2.q(null, 0.0F, 3, null), null, ComposableLambdaKt.rememberComposableLambda(-821655737, true, new Function3() {
                public final void drawAnimatedContent(p.e_2 $this$AnimatedVisibility,
                        Composer $composer4, int $changed2) {
                    if (o_2.J()) {
                        o_2.R(-821655737, $changed2, -1,
                                "com.server.auditor.ssh.client.ui.sessionlogs.components.SessionLogActionItemCell.<anonymous>.<anonymous> (SessionLogActionItemCell.kt:72)");
                    }
                    ConnectionStatus connectionStatus2 = connectionStatus;
                    Modifier.Companion companion2 = Modifier.Companion;
                    MeasurePolicy textRowMeasurePolicy = g0_2.b(x.b_2.a.e(), Alignment.Companion.l(), $composer4, 0);
                    int textRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer4, 0);
                    CompositionLocalMap textRowLocalMap = $composer4.q();
                    Modifier textRowModifier = j1.k_2.e($composer4, companion2);
                    ComposeUiNode.Companion textRowFactory = ComposeUiNode.Companion;
                    Function0 textRowConstructor = textRowFactory.a();
                    if ($composer4.i() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer4.G();
                    if ($composer4.e()) {
                        $composer4.t(textRowConstructor);
                    } else {
                        $composer4.r();
                    }
                    Composer textRowUpdater = e4_2.a($composer4);
                    e4_2.c(textRowUpdater, textRowMeasurePolicy, textRowFactory.c());
                    e4_2.c(textRowUpdater, textRowLocalMap, textRowFactory.e());
                    Function2 textRowSetKeyHash = textRowFactory.b();
                    if (textRowUpdater.e() || !Intrinsics.areEqual(textRowUpdater.B(), textRowKeyHash)) {
                        textRowUpdater.s(textRowKeyHash);
                        textRowUpdater.m(textRowKeyHash, textRowSetKeyHash);
                    }
                    e4_2.c(textRowUpdater, textRowModifier, textRowFactory.d());
                    x.j0_2 textRowScope = x.j0_2.a;
                    x.k0_2.a(SizeKt.t(companion2, h_2.k(10)), $composer4, 6);
                    // Goes through the public statusText wrapper with $changed 0, so text receives
                    // no flag info about the status.
                    String text = SessionLogActionItemCellKt.statusText(connectionStatus2, $composer4, 0);
                    // The label uses the body style from AppTheme typography; the other arguments
                    // to r3_2.b are fixed constants.
                    TextStyle textStyle = AppTheme.INSTANCE.getTypography($composer4, 6).getBody();
                    r3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, c3.t_2.a.b(), false, 1, 0, null,
                            textStyle, $composer4, 0, 3120, 55294);
                    $composer4.v();
                    if (o_2.J()) {
                        o_2.Q();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    drawAnimatedContent((p.e_2) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer2, 54), $composer2, 0x186c06 | $dirty << 3 & 0x70, 18);
            // This v() pairs with the G() opened for the row before the box, closing the row after
            // both the box and the label.
            $composer2.v();
            if (o_2.J()) {
                o_2.Q();
            }
        }
        // The restart lambda captures the resolved isActionVisible and modifier2 but passes the
        // original $default on, so the default branches run again on restart and give the same
        // true and Modifier.Companion.
        ScopeUpdateScope endRestartGroup = $composer2.j();
        if (endRestartGroup != null) {
            boolean isActionVisible2 = isActionVisible;
            Modifier modifier3 = modifier2;
            endRestartGroup.a((composer, force) -> restartSessionLogActionItemCell(isActionVisible2, connectionStatus,
                    modifier3, $changed, $default, (Composer) composer, (Integer) force));
        }
    }

    /**
     * Re-enters SessionLogActionItemCell with the same arguments, ORing 1 into $changed before
     * updateChangedFlags; bit 0 is the bit the 0x93 skip test needs to be clear.
     */
    private static final Unit restartSessionLogActionItemCell(boolean isActionVisible, ConnectionStatus connectionStatus,
            Modifier modifier, int $changed, int $default, Composer $composer, int force) {
        SessionLogActionItemCell(isActionVisible, connectionStatus, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Returns exactly what text returns for the same arguments; the label lambda calls it with
     * $changed 0.
     */
    public static final String statusText(ConnectionStatus connectionStatus, Composer $composer,
            int $changed) {
        return text(connectionStatus, $composer, $changed);
    }

    /**
     * connecting, unknown and canceled share one icon; only success and failed get their own. Any
     * constant not listed reaches default and throws NoWhenBranchMatchedException.
     */
    private static final ImageVector icon(ConnectionStatus $this$icon, Composer $composer, int $changed) {
        // Each case runs its lookup inside its own U/O pair with a distinct key, and the default
        // case calls O before throwing, so every case's U has a matching O.
        $composer.U(561004686);
        if (o_2.J()) {
            o_2.R(561004686, $changed, -1,
                    "com.server.auditor.ssh.client.ui.sessionlogs.components.icon (SessionLogActionItemCell.kt:98)");
        }
        ImageVector icon;
        switch ($this$icon) {
            case connecting:
            case unknown:
            case canceled:
                $composer.U(-2040369798);
                icon = VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_unknown_device, $composer, 54);
                $composer.O();
                break;
            case success:
                $composer.U(-2040366922);
                icon = VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_connection, $composer, 54);
                $composer.O();
                break;
            case failed:
                $composer.U(-2040364230);
                icon = VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.log_status_failed, $composer, 54);
                $composer.O();
                break;
            default:
                $composer.U(-2040373683);
                $composer.O();
                throw new NoWhenBranchMatchedException();
        }
        if (o_2.J()) {
            o_2.Q();
        }
        $composer.O();
        return icon;
    }

    /**
     * Computes the background from iconTint for the same status, passing on only the receiver's
     * bits ($changed & 0xe), then calls s1_2.m on that color with 0.25F; any change to a tint
     * therefore also changes the matching background.
     */
    private static final long iconBackground(ConnectionStatus $this$iconBackground,
            Composer $composer, int $changed) {
        $composer.U(-1410566057);
        if (o_2.J()) {
            o_2.R(-1410566057, $changed, -1,
                    "com.server.auditor.ssh.client.ui.sessionlogs.components.iconBackground (SessionLogActionItemCell.kt:120)");
        }
        long iconTint = s1_2.m(iconTint($this$iconBackground, $composer, $changed & 0xe), 0.25F, 0.0F, 0.0F, 0.0F, 14,
                null);
        if (o_2.J()) {
            o_2.Q();
        }
        $composer.O();
        return iconTint;
    }

    /**
     * connecting, unknown and canceled take the theme's disabled-icon color, success takes the
     * accent color and failed takes SessionColors' error color, the same three-way split the icon
     * uses.
     */
    private static final long iconTint(ConnectionStatus $this$iconTint, Composer $composer,
            int $changed) {
        $composer.U(976821860);
        if (o_2.J()) {
            o_2.R(976821860, $changed, -1,
                    "com.server.auditor.ssh.client.ui.sessionlogs.components.iconTint (SessionLogActionItemCell.kt:109)");
        }
        long iconActiveTint;
        switch ($this$iconTint) {
            case connecting:
            case unknown:
            case canceled:
                $composer.U(-1872023671);
                iconActiveTint = AppTheme.INSTANCE.getColors($composer, 6).getDisabledIcon();
                $composer.O();
                break;
            case success:
                $composer.U(-1872021487);
                iconActiveTint = AppTheme.INSTANCE.getColors($composer, 6).getAccent();
                $composer.O();
                break;
            case failed:
                $composer.U(-1872020048);
                // Unlike the other cases, O runs before the color is read;
                // SessionColors.getErrorColor takes no Composer, whereas the theme lookups do.
                $composer.O();
                iconActiveTint = SessionColors.getErrorColor();
                break;
            default:
                $composer.U(-1872028137);
                $composer.O();
                throw new NoWhenBranchMatchedException();
        }
        if (o_2.J()) {
            o_2.Q();
        }
        $composer.O();
        return iconActiveTint;
    }

    /**
     * Unlike icon and iconTint, canceled gets its own string here while connecting and unknown
     * share the unknown string, so a canceled session shares the unknown icon and tint but carries
     * a different label.
     */
    private static final String text(ConnectionStatus $this$statusText, Composer $composer,
            int $changed) {
        $composer.U(-880272109);
        if (o_2.J()) {
            o_2.R(-880272109, $changed, -1,
                    "com.server.auditor.ssh.client.ui.sessionlogs.components.text (SessionLogActionItemCell.kt:87)");
        }
        String text;
        switch ($this$statusText) {
            case connecting:
            case unknown:
                $composer.U(167065297);
                text = StringResources_androidKt.stringResource(R.string.session_log_connection_status_unknown, $composer, 6);
                $composer.O();
                break;
            case success:
                $composer.U(167068371);
                text = StringResources_androidKt.stringResource(R.string.session_log_connection_status_connected, $composer, 6);
                $composer.O();
                break;
            case canceled:
                $composer.U(167071506);
                text = StringResources_androidKt.stringResource(R.string.session_log_connection_status_canceled, $composer, 6);
                $composer.O();
                break;
            case failed:
                $composer.U(167074544);
                text = StringResources_androidKt.stringResource(R.string.session_log_connection_status_failed, $composer, 6);
                $composer.O();
                break;
            default:
                $composer.U(167062859);
                $composer.O();
                throw new NoWhenBranchMatchedException();
        }
        if (o_2.J()) {
            o_2.Q();
        }
        $composer.O();
        return text;
    }
}
