/*
 * Draws a promotion card telling the user how many megabytes of logs are stored locally, with a
 * button that calls onManageLogsClick. promotionRetained computes Compose changed flags for its
 * three parameters and skips the whole body when none changed. Otherwise it builds a rounded
 * Surface holding a PromotionCard. The card's content lays out two texts in a Column, then a
 * TextButton aligned through the promotion layout scope. When a restart scope exists,
 * promotionRetained registers a lambda that re-enters itself through invokeRestartPromotion and
 * restartPromotion with the same arguments.
 */
package app.sessionlogs.presentation;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import app.components.TextButtonKt;
import app.sessionlogs.components.PromotionCardKt;
import app.sessionlogs.components.SessionLogsTablePromotionLayoutScope;
import theme.AppTheme;

import com.server.auditor.ssh.client.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for static functions only; nothing here creates or extends an instance.
 */
public abstract class OversizedUnsyncedLogsPromotion {
    /**
     * Public bridge that the restart lambda in promotionRetained calls; it forwards every argument
     * unchanged to restartPromotion.
     */
    public static Unit invokeRestartPromotion(int i, Function0 function0, Modifier modifier, int i1, int i2, Composer $composer, int $changed) {
        return restartPromotion(i, function0, modifier, i1, i2, $composer, $changed);
    }

    /**
     * The parameter i carries the caller's changed flags and i2 the defaults mask. In i2, bits 1,
     * 2 and 4 mark logsSizeInMB, onManageLogsClick and modifier as defaulted.
     */
    public static final void promotionRetained(final int logsSizeInMB, final Function0<Unit> onManageLogsClick, Modifier modifier, Composer composer, final int i, final int i2) {
        int i3;
        Modifier modifier2;
        Intrinsics.checkNotNullParameter(onManageLogsClick, "onManageLogsClick");
        Composer $composer = composer.startRestartGroup(473448232);
        // A defaulted size is treated as static (6). When the caller's flags leave its slot
        // unknown (bits 6 both clear), composer.changed decides: 4 if the value differs from the
        // last composition, 2 if it is the same.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = i | ($composer.changed(logsSizeInMB) ? 4 : 2);
        } else {
            i3 = i;
        }
        // The callback uses changedInstance, an identity comparison. A new lambda object each time
        // gives 32 and forces a recomposition, even if it behaves the same.
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= $composer.changedInstance(onManageLogsClick) ? 32 : 16;
        }
        // i4 remembers whether the modifier was defaulted, so the default can be substituted
        // later, only on a real composition.
        int i4 = i2 & 4;
        if (i4 != 0) {
            i3 |= 384;
            modifier2 = modifier;
        } else if ((i & 384) == 0) {
            modifier2 = modifier;
            i3 |= $composer.changed(modifier2) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // Worked example of the skip test. With the same size (2), the same callback instance (16)
        // and the same modifier (128), i3 is 146, and 146 & 147 = 146, so the group is skipped. If
        // the size changed, i3 is 4|16|128 = 148, and 148 & 147 = 144, so the body runs.
        if ((i3 & 147) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Modifier.Companion replaces a defaulted modifier only on this branch. A skipped
            // group never needs it.
            if (i4 != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(473448232, i3, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.OversizedUnsyncedLogsPromotion (OversizedUnsyncedLogsPromotion.kt:34)");
            }
            // The surface color comes from AppTheme's colors, while the content color below comes
            // from Material's contentColorFor.
            long $this$SessionLogsTablePromotionLayout_u24lambda_u240 = AppTheme.INSTANCE.getColors($composer, 6).getSurface();
            long contentColor = ColorSchemeKt.contentColorFor(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable).a(), $composer, 0);
            // The Surface has 10 dp rounded corners. Its content lambda is remembered under its
            // own key, so recompositions reuse it rather than rebuilding it.
            SurfaceKt.m654SurfaceT9BRK9s(modifier2, RoundedCornerShapeKt.m196RoundedCornerShape0680j_4(Dp.m269constructorimpl(10)), $this$SessionLogsTablePromotionLayout_u24lambda_u240, contentColor, 0.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(561990275, true, new Function2<Composer, Integer, Unit>() {
                    @Override
                    public Unit invoke(Composer composer2, Integer num) {
                        invoke(composer2, num.intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Composer composer2, int $changed) {
                        // Skips the Surface content when its flags' low two bits equal 2 and the
                        // composer may skip.
                        if (($changed & 3) != 2 || !composer2.getSkipping()) {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(561990275, $changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.OversizedUnsyncedLogsPromotion.<anonymous> (OversizedUnsyncedLogsPromotion.kt:41)");
                            }
                            // The single value f is used both as the card's first Dp argument and
                            // as the vertical padding.
                            float f = 10;
                            // The PromotionCard gets 15 dp horizontal and 10 dp vertical padding,
                            // plus a remembered content lambda that receives a
                            // SessionLogsTablePromotionLayoutScope.
                            PromotionCardKt.PromotionCard(Dp.m269constructorimpl(f), PaddingKt.m155paddingVpY3zN4(Modifier.Companion, Dp.m269constructorimpl(15), Dp.m269constructorimpl(f)), ComposableLambdaKt.rememberComposableLambda(654208266, true, new Function3<SessionLogsTablePromotionLayoutScope, Composer, Integer, Unit>() {
                                @Override
                                public Unit invoke(SessionLogsTablePromotionLayoutScope sessionLogsTablePromotionLayoutScope, Composer composer3, Integer num) {
                                    invoke(sessionLogsTablePromotionLayoutScope, composer3, num.intValue());
                                    return Unit.INSTANCE;
                                }

                                public final void invoke(SessionLogsTablePromotionLayoutScope $this$SessionLogsTablePromotionLayout, Composer composer3, int $composer2) {
                                    Intrinsics.checkNotNullParameter($this$SessionLogsTablePromotionLayout, "$this$SessionLogsTablePromotionLayout");
                                    // When the caller left the scope's slot unknown, the scope's
                                    // flag is filled in with composer.changed (4 changed, 2 same)
                                    // before the skip test below.
                                    if (($composer2 & 6) == 0) {
                                        $composer2 |= composer3.changed($this$SessionLogsTablePromotionLayout) ? 4 : 2;
                                    }
                                    if (($composer2 & 19) != 18 || !composer3.getSkipping()) {
                                        if (ComposerKt.isTraceInProgress()) {
                                            ComposerKt.traceEventStart(654208266, $composer2, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.OversizedUnsyncedLogsPromotion.<anonymous>.<anonymous> (OversizedUnsyncedLogsPromotion.kt:46)");
                                        }
                                        Arrangement.Vertical vertical = Arrangement.INSTANCE.getTop();
                                        Modifier.Companion companion = Modifier.Companion;
                                        Alignment.Horizontal horizontal = Alignment.Companion.getStart();
                                        // The Column stacks children from the top and aligns them
                                        // to the start edge.
                                        MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(vertical, horizontal, composer3, 6);
                                        int compositeKeyHash$iv$iv = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                                        CompositionLocalMap localMap$iv$iv = composer3.getCurrentCompositionLocalMap();
                                        Modifier modifierMaterialize$iv$iv = ComposedModifierKt.materializeModifier(composer3, companion);
                                        ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
                                        Function0 factory$iv$iv = companion2.getConstructor();
                                        // A composer without an applier cannot build layout nodes,
                                        // so ComposablesKt.invalidApplier is called before any
                                        // node work.
                                        if (composer3.getApplier() == null) {
                                            ComposablesKt.invalidApplier();
                                        }
                                        composer3.startReusableNode();
                                        // On first insertion a new layout node is created from the
                                        // constructor factory. On recomposition the existing node
                                        // is reused.
                                        if (composer3.getInserting()) {
                                            composer3.createNode(factory$iv$iv);
                                        } else {
                                            composer3.useNode();
                                        }
                                        Composer $this$SessionLogsScreenContent_u24lambda_u247_u24lambda_u246_u24lambda_u245_u240 = Updater.constructor(composer3);
                                        // The measure policy and resolved composition locals are
                                        // written through Updater, which sets them on the node.
                                        Updater.m609setimpl($this$SessionLogsScreenContent_u24lambda_u247_u24lambda_u246_u24lambda_u245_u240, measurePolicyColumnMeasurePolicy, companion2.getSetMeasurePolicy());
                                        Updater.m609setimpl($this$SessionLogsScreenContent_u24lambda_u247_u24lambda_u246_u24lambda_u245_u240, localMap$iv$iv, companion2.getSetResolvedCompositionLocals());
                                        Function2 setCompositeKeyHash$iv$iv = companion2.getSetCompositeKeyHash();
                                        // The composite key hash is stored and applied only when
                                        // inserting or when it differs from the remembered value,
                                        // avoiding a redundant node update.
                                        if ($this$SessionLogsScreenContent_u24lambda_u247_u24lambda_u246_u24lambda_u245_u240.getInserting() || !Intrinsics.areEqual($this$SessionLogsScreenContent_u24lambda_u247_u24lambda_u246_u24lambda_u245_u240.rememberedValue(), Integer.valueOf(compositeKeyHash$iv$iv))) {
                                            $this$SessionLogsScreenContent_u24lambda_u247_u24lambda_u246_u24lambda_u245_u240.updateRememberedValue(Integer.valueOf(compositeKeyHash$iv$iv));
                                            $this$SessionLogsScreenContent_u24lambda_u247_u24lambda_u246_u24lambda_u245_u240.apply(Integer.valueOf(compositeKeyHash$iv$iv), setCompositeKeyHash$iv$iv);
                                        }
                                        Updater.m609setimpl($this$SessionLogsScreenContent_u24lambda_u247_u24lambda_u246_u24lambda_u245_u240, modifierMaterialize$iv$iv, companion2.getSetModifier());
                                        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                                        // Formats the size into the string resource. For example,
                                        // logsSizeInMB = 250 is passed as the single format
                                        // argument of you_have_n_mb_of_logs_stored_locally.
                                        String strStringResource = StringResources_androidKt.stringResource(R.string.you_have_n_mb_of_logs_stored_locally, new Object[]{Integer.valueOf(logsSizeInMB)}, composer3, 6);
                                        AppTheme appTheme = AppTheme.INSTANCE;
                                        // Both texts use the 65532 mask so every optional Text
                                        // parameter keeps its default. The size message uses
                                        // bodyMedium and the settings hint below uses bodyLarge.
                                        TextKt.m841Text4IGK_g(strStringResource, companion, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, appTheme.getTypography(composer3, 6).getBodyMedium(), composer3, 48, 0, 65532);
                                        // A 5 dp gap separates the size message from the settings
                                        // hint.
                                        SpacerKt.Spacer(SizeKt.m177height3ABfNKs(companion, Dp.m269constructorimpl(5)), composer3, 6);
                                        TextKt.m841Text4IGK_g(StringResources_androidKt.stringResource(R.string.manage_log_storage_in_settings, composer3, 6), companion, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, appTheme.getTypography(composer3, 6).getBodyLarge(), composer3, 48, 0, 65532);
                                        // Closes the Column node. The TextButton that follows is
                                        // therefore a sibling placed by the promotion layout
                                        // scope, not a third Column child.
                                        composer3.endNode();
                                        // The button calls onManageLogsClick directly. Its label
                                        // comes from the shared lambda returned by
                                        // OversizedUnsyncedLogsPromotionSingletons.INSTANCE.getButtonLambda().
                                        TextButtonKt.TextButton(onManageLogsClick, $this$SessionLogsTablePromotionLayout.align(companion), false, OversizedUnsyncedLogsPromotionSingletons.INSTANCE.getButtonLambda(), composer3, 3072, 4);
                                        if (ComposerKt.isTraceInProgress()) {
                                            ComposerKt.traceEventEnd();
                                        }
                                        return;
                                    }
                                    composer3.skipToGroupEnd();
                                }
                            }, composer2, 54), composer2, 438, 0);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                                return;
                            }
                            return;
                        }
                        composer2.skipToGroupEnd();
                    }
                }, $composer, 54), $composer, ((i3 >> 6) & 14) | 12582912, 112);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when there is no scope to update. In that case no restart
        // lambda is registered.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            // The restart lambda captures the resolved modifier together with the caller's
            // original flags i and defaults mask i2, not the computed i3. Each restart therefore
            // recomputes the flags from scratch.
            endRestartGroup.updateScope((composer4, changed4) -> invokeRestartPromotion(logsSizeInMB, onManageLogsClick, modifier3, i, i2, composer4, changed4));
        }
    }

    /**
     * ORs 1 into the original flags before passing them through updateChangedFlags, then calls
     * promotionRetained with the same size, callback, modifier and defaults mask.
     */
    private static final Unit restartPromotion(int i, Function0 function0, Modifier modifier, int i1, int i2, Composer $composer, int $changed) {
        promotionRetained(i, function0, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(i1 | 1), i2);
        return Unit.INSTANCE;
    }
}
