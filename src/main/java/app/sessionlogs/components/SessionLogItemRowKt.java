/*
 * Draws one session-log row for a SessionLogItem. A per-column lambda picks the cell composable
 * for each SessionLogColumn subtype, fills it from fields of the item and adds a divider after
 * every column but the last. The lambda and the column list go to
 * SessionLogRowLayoutKt.sessionLogRow, with a modifier built from modifier2, shape2, a click
 * callback and background. The click callback is stored in the composer slot and hands the current
 * item to onLogItemClick. When their $default bits are set, background, shape and modifier fall
 * back to AppTheme's background color, a shape built from d0.g_2.c, and Modifier.Companion.
 */
package app.sessionlogs.components;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;

import app.session.logs.SessionLogColumn;
import app.session.logs.SessionLogItem;
import theme.AppTheme;
import app.util.ListSizes;

import d3.h_2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

import x.g0_2;
import x.i0_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class SessionLogItemRowKt {
    /**
     * $default bits 1, 2, 4, 8, 0x10 and 0x20 mark the six parameters as not passed, and $dirty
     * holds a three-bit field per parameter at 0xe, 0x70, 0x380, 0x1c00, 0xe000 and 0x70000.
     * sessionLogItem, columns and onLogItemClick get no default value, so their default bits
     * change only the flags, never the value.
     */
    public static final void SessionLogItemRow(SessionLogItem sessionLogItem, List<SessionLogColumn> columns, long background,
            Shape shape, Function1 onLogItemClick, Modifier modifier, Composer $composer, int $changed,
            int $default) {
        int $dirty = $changed;
        Composer $composer2 = $composer.g(-1672826715);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            // Bit 3 of $changed chooses whether T or D checks the item; either way the field ends
            // up as 4 or 2.
            $dirty = ((($changed & 8) == 0 ? $composer2.T(sessionLogItem) : $composer2.D(sessionLogItem)) ? 4 : 2)
                    | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer2.D(columns) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            // When background is defaulted, && skips the d() call and the field is always 128, the
            // value that keeps bit 7 set for the skip test.
            $dirty |= ($default & 4) == 0 && $composer2.d(background) ? 256 : 128;
        }
        Shape shape2;
        // Shape follows the same rule: a defaulted shape gives 1024 without calling T, and
        // otherwise T's result picks 2048 or 1024.
        if (($changed & 0xc00) == 0) {
            int shapeBits;
            if (($default & 8) == 0) {
                shape2 = shape;
                if ($composer2.T(shape)) {
                    shapeBits = 2048;
                } else {
                    shapeBits = 1024;
                }
            } else {
                shape2 = shape;
                shapeBits = 1024;
            }
            $dirty |= shapeBits;
        } else {
            shape2 = shape;
        }
        if (($default & 0x10) != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.D(onLogItemClick) ? 16384 : 8192;
        }
        int modifierDefault = $default & 0x20;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 0x30000;
            modifier2 = modifier;
        } else if ((0x30000 & $changed) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.T(modifier) ? 131072 : 65536;
        } else {
            modifier2 = modifier;
        }
        // The same skip rule as the action cell: mask 0x12493 keeps bit 0 plus bits 1, 4, 7, 10,
        // 13 and 16, and 74898 (0x12492) requires all of them set except bit 0.
        if ((0x12493 & $dirty) == 74898 && $composer2.h()) {
            $composer2.K();
        } else {
            $composer2.E();
            // When bit 0 of $changed is set and M() returns false, K() runs and the passed
            // background and shape are kept; otherwise the defaults are computed. On both paths a
            // defaulted parameter's field is cleared to 0, so later flag checks see no info for
            // it.
            if (($changed & 1) != 0 && !$composer2.M()) {
                $composer2.K();
                if (($default & 4) != 0) {
                    $dirty &= ~0x380;
                }
                if (($default & 8) != 0) {
                    $dirty &= ~0x1c00;
                }
            } else {
                // Default values for parameters that were not passed
                if (($default & 4) != 0) {
                    background = AppTheme.INSTANCE.getColors($composer2, 6).getBackground();
                    $dirty &= ~0x380;
                }
                if (($default & 8) != 0) {
                    shape2 = d0.g_2.c(h_2.k(15));
                    $dirty &= ~0x1c00;
                }
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
            }
            $composer2.w();
            if (o_2.J()) {
                o_2.R(-1672826715, $dirty, -1,
                        "com.server.auditor.ssh.client.ui.sessionlogs.components.SessionLogsItemRow (SessionLogsItemRow.kt:47)");
            }
            // The per-column lambda is held through rememberComposableLambda under key
            // -1364149853, and its body reads sessionLogItem and columns from the enclosing call.
            ComposableLambda rowContent = ComposableLambdaKt.rememberComposableLambda(-1364149853, true, new Function4() {
                private static final float columnWidth(State width) {
                    return ((h_2) width.getValue()).p();
                }

                // $dirty2 holds index in bits 1-3 and column in bits 4-6; with the same 0x93 and
                // 146 test as the outer function, a skipped call returns before any cell or
                // divider is drawn.
                public final void drawColumn(int index, SessionLogColumn column, Composer $composer3,
                        int $changed2) {
                    int $dirty2;
                    if (($changed2 & 6) == 0) {
                        $dirty2 = $changed2 | ($composer3.c(index) ? 4 : 2);
                    } else {
                        $dirty2 = $changed2;
                    }
                    if (($changed2 & 0x30) == 0) {
                        // Bit 6 of $changed2 chooses T or D for the column, the same role bit 3
                        // plays for the item.
                        $dirty2 |= (($changed2 & 0x40) == 0 ? $composer3.T(column) : $composer3.D(column)) ? 32 : 16;
                    }
                    if (($dirty2 & 0x93) == 146 && $composer3.h()) {
                        $composer3.K();
                        return;
                    }
                    if (o_2.J()) {
                        o_2.R(-1364149853, $dirty2, -1,
                                "com.server.auditor.ssh.client.ui.sessionlogs.components.SessionLogsItemRow.<anonymous> (SessionLogsItemRow.kt:51)");
                    }
                    // $dirty2 >> 3 & 0xe moves the column's field into the receiver's slot for
                    // rememberWidth; a field of 0x20 becomes 4.
                    State width = column.rememberWidth($composer3, $dirty2 >> 3 & 0xe);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.i();
                    Modifier.Companion modifier5 = Modifier.Companion;
                    // The cell width is read from the width State through columnWidth on every run
                    // of drawColumn, so a new width reaches the cell the next time it is drawn.
                    Modifier cellModifierKey = SizeKt.t(
                            androidx.compose.foundation.layout.k_2.a(modifier5, x.x_2.Max), columnWidth(width));
                    SessionLogItem item = sessionLogItem;
                    List $columns = columns;
                    MeasurePolicy rowMeasurePolicy = g0_2.b(x.b_2.a.e(), verticalAlignment, $composer3, 48);
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
                    CompositionLocalMap cellCurrentCompositeKeyHash = $composer3.q();
                    Modifier cellModifier = j1.k_2.e($composer3, cellModifierKey);
                    ComposeUiNode.Companion cellUpdateModifier = ComposeUiNode.Companion;
                    Function0 constructor = cellUpdateModifier.a();
                    if ($composer3.i() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer3.G();
                    if ($composer3.e()) {
                        $composer3.t(constructor);
                    } else {
                        $composer3.r();
                    }
                    Composer rowUpdater = e4_2.a($composer3);
                    e4_2.c(rowUpdater, rowMeasurePolicy, cellUpdateModifier.c());
                    e4_2.c(rowUpdater, cellCurrentCompositeKeyHash, cellUpdateModifier.e());
                    Function2 setCompositeKeyHash = cellUpdateModifier.b();
                    if (rowUpdater.e() || !Intrinsics.areEqual(rowUpdater.B(), compositeKeyHash)) {
                        rowUpdater.s(compositeKeyHash);
                        rowUpdater.m(compositeKeyHash, setCompositeKeyHash);
                    }
                    e4_2.c(rowUpdater, cellModifier, cellUpdateModifier.d());
                    x.j0_2 rowScope = x.j0_2.a;
                    // Each subtype branch draws its cell inside its own U/O pair with a distinct
                    // key. TextColumn, ActionColumn, HostColumn and UserDeviceColumn pass the
                    // column's isExpanded value, while TimeColumn and LocationColumn pass none.
                    if (column instanceof SessionLogColumn.TextColumn) {
                        $composer3.U(467454480);
                        SessionLogUserItemCellKt.sessionLogUserItemCell(((SessionLogColumn.TextColumn) column).isExpanded(),
                                item.getUser(), null, (androidx.compose.runtime.Composer) $composer3, 0, 4);
                        $composer3.O();
                    } else if (column instanceof SessionLogColumn.ActionColumn) {
                        $composer3.U(467717174);
                        // The null modifier goes with $default 4, the bit SessionLogActionItemCell
                        // tests as modifierDefault, so that cell uses Modifier.Companion;
                        // isActionVisible is passed explicitly, so its default of true never
                        // applies here.
                        SessionLogActionItemCellKt.SessionLogActionItemCell(
                                ((SessionLogColumn.ActionColumn) column).isExpanded(), item.getConnectionStatus(), null,
                                $composer3, 0, 4);
                        $composer3.O();
                    } else if (column instanceof SessionLogColumn.HostColumn) {
                        $composer3.U(468006280);
                        // The final 16 is 1 << 4, matching the null in the fifth position; the 4
                        // and 8 passed to the other cells likewise match the position of their
                        // null argument.
                        SessionLogHostCellKt.sessionLogHostCell(((SessionLogColumn.HostColumn) column).isExpanded(),
                                item.getHostname(), item.getHostTags(), item.getHostIcon(), null, $composer3, 0, 16);
                        $composer3.O();
                    } else if (column instanceof SessionLogColumn.TimeColumn) {
                        $composer3.U(468398368);
                        SessionLogTimeCellKt.timeCell(item.getSessionCreatedTime(), item.getSessionDuration(), null,
                                $composer3, 0, 4);
                        $composer3.O();
                    } else if (column instanceof SessionLogColumn.UserDeviceColumn) {
                        $composer3.U(468709174);
                        SessionLogUserDeviceCellKt.userDeviceCell(
                                ((SessionLogColumn.UserDeviceColumn) column).isExpanded(), item.getUserDeviceName(),
                                item.getUserDeviceType(), null, $composer3, 0, 8);
                        $composer3.O();
                    } else {
                        // Any other SessionLogColumn subtype throws NoWhenBranchMatchedException, so a new subtype needs
                        // its own branch here.
                        if (!(column instanceof SessionLogColumn.LocationColumn)) {
                            $composer3.U(1400552147);
                            $composer3.O();
                            throw new NoWhenBranchMatchedException();
                        }
                        $composer3.U(469060404);
                        SessionLogLocationCellKt.sessionLogLocationCell(item.getUserLocation(), item.getUserIpAddress(),
                                null, $composer3, 0, 4);
                        $composer3.O();
                    }
                    x.k0_2.a(i0_2.c(rowScope, modifier5, 1.0F, false, 2, null), $composer3, 0);
                    $composer3.U(1400614940);
                    // Divider after every column except the last one
                    if (index != ListSizes.size($columns) - 1) {
                        o0.j0_2.b(modifier5, h_2.k(1), AppTheme.INSTANCE.getColors($composer3, 6).getDividerColor(),
                                $composer3, 54, 0);
                    }
                    $composer3.O();
                    $composer3.v();
                    if (o_2.J()) {
                        o_2.Q();
                    }
                }

                // invoke casts its first argument to Number for the index and its second to
                // SessionLogColumn, so the caller of rowContent has to pass them in that order.
                @Override
                public Object invoke(Object o, Object o1, Object o2, Object o3) {
                    drawColumn(((Number) o).intValue(), (SessionLogColumn) o1, (Composer) o2,
                            ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer2, 54);
            Modifier logItemClickModifier = n1.g_2.a(modifier2, shape2);
            $composer2.U(-1633490746);
            // invalid is 1 when onLogItemClick's field is 16384 (flag value 4), when the item's
            // field is 4, or when bit 3 is set and $composer2.D(sessionLogItem) returns true. A
            // new click lambda is stored through s() only then or when the slot holds
            // Composer.Companion.getEmpty().
            int invalid = ((0xe000 & $dirty) == 16384 ? 1 : 0)
                    | (($dirty & 0xe) == 4 || ($dirty & 8) != 0 && $composer2.D(sessionLogItem) ? 1 : 0);
            Object value = $composer2.B();
            if (invalid != 0 || value == Composer.Companion.getEmpty()) {
                value = (Function0) () -> invokeLogItemClick(onLogItemClick, sessionLogItem);
                $composer2.s(value);
            }
            Function0 onClick = (Function0) value;
            $composer2.O();
            // The flags move columns' field from bits 4-6 to bits 1-3, its first-argument slot in
            // sessionLogRow, and OR in 0x30 for rowContent; a columns field of 0x10 gives 2 | 0x30
            // = 0x32.
            SessionLogRowLayoutKt.sessionLogRow(columns, rowContent,
                    PaddingKt.k(androidx.compose.foundation.b_2.d(androidx.compose.foundation.d_2.f(logItemClickModifier, false,
                    null, null, onClick, 7, null), background, null, 2, null), 0.0F, h_2.k(10), 1, null), $composer2,
                    $dirty >> 3 & 0xe | 0x30, 0);
            if (o_2.J()) {
                o_2.Q();
            }
        }
        // The restart lambda captures the resolved background, shape and modifier. On restart bit
        // 0 is set, and when M() returns false the branch that keeps the passed values runs, so
        // these captured values are reused rather than computed again.
        ScopeUpdateScope endRestartGroup = $composer2.j();
        if (endRestartGroup != null) {
            long background2 = background;
            Shape shape3 = shape2;
            Modifier modifier3 = modifier2;
            endRestartGroup.a((composer, force) -> restartSessionLogItemRow(sessionLogItem, columns, background2, shape3,
                    onLogItemClick, modifier3, $changed, $default, (Composer) composer,
                    (Integer) force));
        }
    }

    /**
     * Adapts the callback to the Function0 stored in the slot; the item passed is the one captured
     * when that lambda was last stored.
     */
    private static final Unit invokeLogItemClick(Function1 onLogItemClick, SessionLogItem sessionLogItem) {
        onLogItemClick.invoke(sessionLogItem);
        return Unit.INSTANCE;
    }

    /**
     * Re-enters SessionLogItemRow with 1 ORed into $changed before updateChangedFlags and the
     * original $default bits unchanged.
     */
    private static final Unit restartSessionLogItemRow(SessionLogItem sessionLogItem, List<SessionLogColumn> columns,
            long background, Shape shape, Function1 onLogItemClick, Modifier modifier, int $changed, int $default,
            Composer $composer, int force) {
        SessionLogItemRow(sessionLogItem, columns, background, shape, onLogItemClick, modifier, $composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
