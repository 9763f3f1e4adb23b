/*
 * Renders a confirmation dialog for one vault, driven by a DisableLogsDialogState. When the state
 * is not Visible, the function composes nothing and only registers itself for recomposition. When
 * it is Visible, it hands o0.c_2.a the dismiss callback, three remembered composable blocks
 * (confirm button, dismiss button, body) and a title. The confirm button reports the Visible
 * state's vaultRemoteId to onConfirmDisablingLogs. The body shows a warning text above a row with
 * the vault icon, its name and, when sync is unavailable, a no-sync icon. Both exit paths close
 * the restart group and schedule a forced re-run with the caller's original flags.
 */
package app.sessionlogs.presentation;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.node.ComposeUiNode;

import buttons.ButtonColorDefaults;
import buttons.Buttons;

import com.server.auditor.ssh.client.R;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import o0.c1_2;
import o0.k_2;
import o0.r3_2;

import theme.AppTheme;

import kotlin.Unit;

import x.b_2;
import x.j0_2;
import x.j_2;
import x.k0_2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.VectorResources_androidKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

public abstract class ConfirmDisablingLogsDialogKt {
    /**
     * $changed carries the caller's change bits: the lowest bit forces a re-run, and each
     * parameter then takes three bits in order (state, onConfirmDisablingLogs, onDismissRequest).
     */
    public static final void ConfirmDisablingLogsDialog(final DisableLogsDialogState state, final Function1 onConfirmDisablingLogs,
            final Function0 onDismissRequest, Composer $composer, int $changed) {
        // $dirty starts as the caller's flags and gains a 'same' or 'changed' value for each
        // parameter whose slot the caller left at zero.
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onConfirmDisablingLogs, "onConfirmDisablingLogs");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        // The restart group opened here must be closed by endRestartGroup on every path, including
        // the early return for a hidden dialog; otherwise the composer's groups are unbalanced.
        Composer $composer2 = $composer.startRestartGroup(1504770974);
        if (($changed & 6) == 0) {
            // Bit 8 in the state slot selects changedInstance instead of changed for the
            // comparison; the result adds 4 when the state differs from the last composition and 2
            // when it matches.
            $dirty = ((($changed & 8) == 0 ? $composer2.changed(state) : $composer2.changedInstance(state)) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            // 32 marks onConfirmDisablingLogs as a different instance than last time, 16 as the
            // same one.
            $dirty |= $composer2.changedInstance(onConfirmDisablingLogs) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            // 256 marks onDismissRequest as a different instance than last time, 128 as the same
            // one.
            $dirty |= $composer2.changedInstance(onDismissRequest) ? 256 : 128;
        }
        // 0x93 keeps the force bit plus the 'same' bit of each parameter, so skipping needs
        // exactly 146 = 2 + 16 + 128 with force clear. Example: a new state gives 4 instead of 2,
        // so the masked value is 144 and the dialog recomposes.
        if (($dirty & 0x93) == 146 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1504770974, $dirty, -1,
                        "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ConfirmDisablingLogsDialog (ConfirmDisablingLogsDialog.kt:42)");
            }
            // Nothing is shown unless the dialog state is visible.
            if (!(state instanceof DisableLogsDialogState.Visible)) {
                // The trace event is ended before the early return so the start above stays
                // paired.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
                if (endRestartGroup != null) {
                    // Registers the hidden-path re-run so a later state change can bring the
                    // dialog in; it forwards the original $changed, not $dirty.
                    endRestartGroup.updateScope((obj, obj2) -> recomposeHidden(state, onConfirmDisablingLogs,
                            onDismissRequest, $changed, (Composer) obj, (Integer) obj2));
                    return;
                }
                return;
            }
            // The arguments are onDismissRequest first, then the confirm block, the dismiss block,
            // the title from ConfirmDisablingLogsDialogLambdas and the body block. Each
            // rememberComposableLambda keeps one lambda instance per call site across
            // recompositions while updating what it captures.
            o0.c_2.a(onDismissRequest, ComposableLambdaKt.rememberComposableLambda(1117532134, true, new Function2() {
                // Sends the vault id of the state captured in this composition to the confirm
                // callback; the cast holds because this block is only built after the Visible
                // check.
                private static final Unit confirm(Function1 onConfirm, DisableLogsDialogState dialogState) {
                    onConfirm.invoke(((DisableLogsDialogState.Visible) dialogState).getVaultRemoteId());
                    return Unit.INSTANCE;
                }

                public final void drawContent(Composer $composer3, int $changed2) {
                    // Same skip rule as a parameterless block: masked low bits of 2 mean nothing
                    // forces a re-run.
                    if (($changed2 & 3) == 2 && $composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1117532134, $changed2, -1,
                                "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ConfirmDisablingLogsDialog.<anonymous> (ConfirmDisablingLogsDialog.kt:48)");
                    }
                    // The replace group gives the remembered click handler a fixed slot position
                    // inside this block.
                    $composer3.startReplaceGroup(-1633490746);
                    // The non-short-circuit | runs both comparisons on every pass, and each stores
                    // its value in the slot table. Short-circuiting with || would skip the second
                    // store and misalign the slots on the next pass.
                    boolean invalid = $composer3.changed(onConfirmDisablingLogs) | $composer3.changedInstance(state);
                    Function1 onConfirm = onConfirmDisablingLogs;
                    DisableLogsDialogState dialogState = state;
                    Object remembered = $composer3.rememberedValue();
                    // A new handler is built on first composition (empty slot) or when either
                    // captured input changed. Otherwise the stored instance is reused, so the
                    // button gets a stable onClick.
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function0) () -> confirm(onConfirm, dialogState);
                        $composer3.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    $composer3.endReplaceGroup();
                    // The primary button uses the remembered handler and the shared confirm label.
                    Buttons.PrimaryTextButton(onClick, null, false, null, null, null, null, null, null,
                            ConfirmDisablingLogsDialogLambdas.INSTANCE.getConfirmLabel(), $composer3, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    drawContent((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer2, 54), null, ComposableLambdaKt.rememberComposableLambda(-157391512, true, new Function2() {
                public final void drawContent(Composer $composer3, int $changed2) {
                    if (($changed2 & 3) == 2 && $composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-157391512, $changed2, -1,
                                "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ConfirmDisablingLogsDialog.<anonymous> (ConfirmDisablingLogsDialog.kt:53)");
                    }
                    // The dismiss button takes onDismissRequest as it is, with no remember step.
                    // Its colors argument is k_2.d applied to the default text-button colors and
                    // the theme's background color.
                    Buttons.SecondaryTextButton(onDismissRequest, null, false, null,
                            k_2.d(ButtonColorDefaults.INSTANCE.textButtonColors($composer3, 6), 0L,
                                    AppTheme.INSTANCE.getColors($composer3, 6).getBackground(), 0L, 0L, 13, null),
                            null, null, null, null, ConfirmDisablingLogsDialogLambdas.INSTANCE.getDismissLabel(), $composer3,
                            805306368, 494);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    drawContent((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer2, 54), null, ConfirmDisablingLogsDialogLambdas.INSTANCE.getTitle(), ComposableLambdaKt.rememberComposableLambda(77706667, true, new Function2() {
                public final void drawContent(Composer $composer3, int $changed2) {
                    if (($changed2 & 3) == 2 && $composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(77706667, $changed2, -1,
                                "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ConfirmDisablingLogsDialog.<anonymous> (ConfirmDisablingLogsDialog.kt:69)");
                    }
                    // Body block: a column holding the warning text, a k0_2.a element and the
                    // vault row, each layout node emitted by hand.
                    DisableLogsDialogState dialogState = state;
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    b_2 arrangement = b_2.a;
                    b_2.m_2 verticalArrangement = arrangement.f();
                    Alignment.Companion alignmentCompanion = Alignment.Companion;
                    // Measure policy, key hash, composition locals and the materialized modifier
                    // are all read before the node is opened, because they are applied to it right
                    // after it is created or reused.
                    MeasurePolicy columnMeasurePolicy = x.g_2.a(verticalArrangement, alignmentCompanion.k(), $composer3, 0);
                    int columnKeyHash = ComposablesKt.currentCompositeKeyHash($composer3, 0);
                    CompositionLocalMap columnLocalMap = $composer3.getCurrentCompositionLocalMap();
                    Modifier columnModifier = j1.k_2.e($composer3, modifierCompanion);
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0 columnConstructor = nodeCompanion.getConstructor();
                    // A composer without an applier cannot emit layout nodes, so this fails
                    // through invalidApplier before any node call.
                    if ($composer3.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer3.startReusableNode();
                    // On first composition a fresh node is built with the constructor; on later
                    // passes the existing node is reused.
                    if ($composer3.getInserting()) {
                        $composer3.createNode(columnConstructor);
                    } else {
                        $composer3.useNode();
                    }
                    Composer columnUpdater = Updater.a($composer3);
                    Updater.c(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                    Updater.c(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 setColumnKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    // The key hash is stored and applied only when the node is new or the hash
                    // differs, so unchanged recompositions skip that setter.
                    if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                        columnUpdater.updateRememberedValue(columnKeyHash);
                        columnUpdater.apply(columnKeyHash, setColumnKeyHash);
                    }
                    Updater.c(columnUpdater, columnModifier, nodeCompanion.getSetModifier());
                    j_2 columnScope = j_2.a;
                    // Warning text in body typography; the spacing value 16 also feeds the vault
                    // icon's SizeKt.p argument below.
                    String message = StringResources_androidKt.stringResource(R.string.disabling_logs_will_delete_the_logs_from_this_vault, $composer3, 6);
                    AppTheme appTheme = AppTheme.INSTANCE;
                    r3_2.b(message, modifierCompanion, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            appTheme.getTypography($composer3, 6).getBody(), $composer3, 48, 0, 65532);
                    float spacing = 16;
                    k0_2.a(SizeKt.i(modifierCompanion, d3.h_2.k(spacing)), $composer3, 6);
                    // Row with the vault icon, its name and a marker when sync is unavailable.
                    Alignment.Vertical centerVertically = alignmentCompanion.i();
                    Modifier fullWidth = SizeKt.h(modifierCompanion, 0.0F, 1, null);
                    long rowBackground = appTheme.getColors($composer3, 6).getSurface();
                    float rowPadding = 10;
                    // 10 goes both to d0.g_2.c for the background's shape argument and to the
                    // padding. Because padding follows the background in the chain, the row's
                    // content sits 10 inside the surface-colored area.
                    Modifier rowModifier = PaddingKt.i(BackgroundKt.c(fullWidth, rowBackground,
                            d0.g_2.c(d3.h_2.k(rowPadding))), d3.h_2.k(rowPadding));
                    // The row node then repeats the column's sequence: create or reuse, set policy
                    // and locals, conditional key hash, modifier.
                    MeasurePolicy rowMeasurePolicy = x.g0_2.b(arrangement.e(), centerVertically, $composer3, 48);
                    int rowKeyHash = ComposablesKt.currentCompositeKeyHash($composer3, 0);
                    CompositionLocalMap rowLocalMap = $composer3.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = j1.k_2.e($composer3, rowModifier);
                    Function0 rowConstructor = nodeCompanion.getConstructor();
                    if ($composer3.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer3.startReusableNode();
                    if ($composer3.getInserting()) {
                        $composer3.createNode(rowConstructor);
                    } else {
                        $composer3.useNode();
                    }
                    Composer rowUpdater = Updater.a($composer3);
                    Updater.c(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                    Updater.c(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 setRowKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                        rowUpdater.updateRememberedValue(rowKeyHash);
                        rowUpdater.apply(rowKeyHash, setRowKeyHash);
                    }
                    Updater.c(rowUpdater, rowMaterialized, nodeCompanion.getSetModifier());
                    j0_2 rowScope = j0_2.a;
                    ImageVector.Companion imageVectorCompanion = ImageVector.Companion;
                    c1_2.b(VectorResources_androidKt.vectorResource(imageVectorCompanion, R.drawable.ic_bottom_sheet_vault, $composer3, 54), null,
                            SizeKt.p(PaddingKt.i(modifierCompanion, d3.h_2.k(4)), d3.h_2.k(spacing)), 0L, $composer3, 432, 8);
                    // Gap value 5 is used before the vault name and again before the optional
                    // no-sync icon.
                    float gap = 5;
                    k0_2.a(SizeKt.t(modifierCompanion, d3.h_2.k(gap)), $composer3, 6);
                    // The cast holds because this body is only composed after the Visible check.
                    DisableLogsDialogState.Visible visibleState = (DisableLogsDialogState.Visible) dialogState;
                    String vaultName = visibleState.getVaultName();
                    TextStyle vaultNameStyle = appTheme.getTypography($composer3, 6).getBody();
                    r3_2.b(vaultName, modifierCompanion, 0L, 0L, null, null, null, 0L, null, null, 0L, c3.t_2.a.b(), false, 1,
                            0, null, vaultNameStyle, $composer3, 48, 3120, 55292);
                    // The replace group around the optional marker keeps the slot layout the same
                    // whether or not the branch composes, so toggling isSyncAvailable does not
                    // shift later slots.
                    $composer3.startReplaceGroup(1602540934);
                    if (!visibleState.isSyncAvailable()) {
                        k0_2.a(SizeKt.t(modifierCompanion, d3.h_2.k(gap)), $composer3, 6);
                        ImageVector noSyncIcon = VectorResources_androidKt.vectorResource(imageVectorCompanion, R.drawable.ic_no_cloud_sync, $composer3, 54);
                        long noSyncTint = appTheme.getColors($composer3, 6).getError();
                        // When sync is unavailable, the no-cloud-sync icon is tinted with the
                        // theme's error color.
                        c1_2.b(noSyncIcon, null,
                                SizeKt.p(PaddingKt.i(modifierCompanion, d3.h_2.k(gap)), d3.h_2.k(14)), noSyncTint,
                                $composer3, 432, 0);
                    }
                    $composer3.endReplaceGroup();
                    // The first endNode closes the row and the second closes the column, matching
                    // the two startReusableNode calls in reverse order.
                    $composer3.endNode();
                    $composer3.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    drawContent((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer2, 54), null, 0L, 0L, 0L, 0L, 0.0F, null, $composer2, $dirty >> 6 & 0xe | 0x1b0c30, 0, 16276);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Normal exit: closes the restart group and registers the forced re-run.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((obj, obj2) -> recompose(state, onConfirmDisablingLogs, onDismissRequest, $changed,
                    (Composer) obj, (Integer) obj2));
        }
    }

    /**
     * Re-entry for the hidden path. OR-ing 1 sets the force bit so the re-run is not skipped, and
     * the caller's flags pass through updateChangedFlags.
     */
    private static final Unit recomposeHidden(DisableLogsDialogState $state, Function1 $onConfirmDisablingLogs,
            Function0 $onDismissRequest, int $changed, Composer $composer, int $force) {
        ConfirmDisablingLogsDialog($state, $onConfirmDisablingLogs, $onDismissRequest, $composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Re-entry for the visible path, with the same forced flags as recomposeHidden.
     */
    private static final Unit recompose(DisableLogsDialogState $state, Function1 $onConfirmDisablingLogs,
            Function0 $onDismissRequest, int $changed, Composer $composer, int $force) {
        ConfirmDisablingLogsDialog($state, $onConfirmDisablingLogs, $onDismissRequest, $composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
