/*
 * Renders one user entry in a session-log list: a padded row with an avatar, followed by account
 * details that fade in and out depending on an expanded flag. The public sessionLogUserItemCell
 * picks the avatar and the details by the LogUser subtype: Authenticated gets an image avatar plus
 * name and email text, while NoAccount gets an icon avatar plus a fixed no-account string. Each
 * private composable opens a restart group, compares its arguments through the Compose
 * changed-flag bitmask to decide whether to skip, and registers a restart lambda that calls it
 * again with the force bit set.
 */
package app.sessionlogs.components;

import android.net.Uri;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.VectorResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.widget.LoadingPlaceholderKt;

import avatar.UserAvatarKt;

import d3.h_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.session.logs.LogUser;

import o0.c1_2;
import o0.r3_2;

import theme.AppTheme;

import x.b_2;
import androidx.compose.ui.Alignment;

/**
 * Holds only static composables and their restart and bridge helpers; nothing is instantiated and
 * no state is kept outside the composer.
 */
public abstract class SessionLogUserItemCellKt {
    /**
     * Draws the image avatar for an authenticated user by handing the URI, placeholder and text to
     * UserAvatarKt.userAvatar, clipped to the shared SessionLogAvatarDefaults size and shape.
     */
    private static final void authenticatedUserAvatar(final Uri uri, final int avatarPlaceholder, final String avatarText, Composer parentComposer, final int changed) {
        int dirty;
        Composer composer = parentComposer.startRestartGroup(870748145);
        // Each argument owns a 3-bit slot in changed after the force bit: slot 0 checks mask 6,
        // slot 1 mask 48, slot 2 mask 384. A zero slot means the caller did not know, so the
        // composer compares the value itself and records 4/32/256 for different or 2/16/128 for
        // same.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(uri) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(avatarPlaceholder) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(avatarText) ? 256 : 128;
        }
        // 147 keeps the force bit and the low bit of each of the three slots, and 146 means all
        // three are same with no force. If only uri changed, dirty is 4|16|128 = 148 and 148 & 147
        // = 144, so the body runs; if all three match, the result is 146 and the group is skipped
        // when the composer allows.
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(870748145, dirty, -1, "com.server.auditor.ssh.client.ui.sessionlogs.components.AuthenticatedUserAvatar (SessionLogUserItemCell.kt:97)");
            }
            SessionLogAvatarDefaults avatarDefaults = SessionLogAvatarDefaults.INSTANCE;
            // The three argument slots pass through unchanged (masks 14, 112, 896), and 3072 sets
            // slot 3, the modifier, to the static state because it is built only from constants
            // here.
            UserAvatarKt.userAvatar(uri, avatarPlaceholder, avatarText, ClipKt.clip(SizeKt.p(Modifier.Companion, avatarDefaults.getSize()), avatarDefaults.getShape()), composer, (dirty & 14) | 3072 | (dirty & 112) | (dirty & 896), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body read observable state, in which
        // case no restart lambda is needed.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((scopeComposer, scopeChanged) -> restartAuthenticatedUserAvatar(uri, avatarPlaceholder, avatarText, changed, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Shows the authenticated user's details in a column: an optional name line above an email
     * line, or two loading placeholder bars while the email is blank.
     */
    private static final void expandableContent(final LogUser.Authenticated authenticated, Composer parentComposer, final int changed) {
        int dirty;
        Composer composer = parentComposer.startRestartGroup(1622538320);
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(authenticated) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Only one argument, so the check is just the force bit plus slot 0's low bit: 2 means
        // authenticated is unchanged and nothing forced a rerun.
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1622538320, dirty, -1, "com.server.auditor.ssh.client.ui.sessionlogs.components.ExpandableContent (SessionLogUserItemCell.kt:110)");
            }
            // A blank email means the account details are still loading.
            if (!StringsKt.isBlank(authenticated.getEmail())) {
                // The outer replace group covers the loaded branch and the inner one covers the
                // optional name, so toggling either condition swaps groups rather than mismatching
                // slots with the other branch.
                composer.startReplaceGroup(1477329302);
                composer.startReplaceGroup(186202695);
                if (!StringsKt.isBlank(authenticated.getName())) {
                    // Name is shown only when not blank; the 62 mask leaves textCell's five middle
                    // arguments at their defaults and 1572864 marks slot 6, the content lambda, as
                    // static.
                    TextCellKt.textCell(authenticated.getName(), null, null, false, false, null, ComposableLambdaKt.rememberComposableLambda(-946967034, true, new Function2() {
                        @Override
                        public Object invoke(Object obj, Object obj2) {
                            invoke((Composer) obj, ((Number) obj2).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke(Composer contentComposer, int contentChanged) {
                            // Skips the lambda body when its slot says unchanged and no force bit
                            // is set, following the same rule as the enclosing function.
                            if ((contentChanged & 3) == 2 && contentComposer.getSkipping()) {
                                contentComposer.skipToGroupEnd();
                                return;
                            }
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-946967034, contentChanged, -1, "com.server.auditor.ssh.client.ui.sessionlogs.components.ExpandableContent.<anonymous> (SessionLogUserItemCell.kt:116)");
                            }
                            String name = authenticated.getName();
                            TextStyle style = AppTheme.INSTANCE.getTypography(contentComposer, 6).getBodyPrimary();
                            int overflow = c3.t_2.a.b();
                            r3_2.b(name, Modifier.Companion, 0L, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 1, 0, null, style, contentComposer, 48, 3120, 55292);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }, composer, 54), composer, 1572864, 62);
                }
                composer.endReplaceGroup();
                // The email line always appears in the loaded branch, so an account with a blank
                // name still shows its email alone.
                TextCellKt.textCell(authenticated.getEmail(), null, null, false, false, null, ComposableLambdaKt.rememberComposableLambda(-1217554175, true, new Function2() {
                    @Override
                    public Object invoke(Object obj, Object obj2) {
                        invoke((Composer) obj, ((Number) obj2).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Composer contentComposer, int contentChanged) {
                        long color;
                        TextStyle style;
                        if ((contentChanged & 3) == 2 && contentComposer.getSkipping()) {
                            contentComposer.skipToGroupEnd();
                            return;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1217554175, contentChanged, -1, "com.server.auditor.ssh.client.ui.sessionlogs.components.ExpandableContent.<anonymous> (SessionLogUserItemCell.kt:129)");
                        }
                        String email = authenticated.getEmail();
                        AppTheme theme = AppTheme.INSTANCE;
                        // With a name above it the email drops to the secondary body style;
                        // without one it takes the primary style the name would have used, so the
                        // first visible line always looks primary.
                        if (!StringsKt.isBlank(authenticated.getName())) {
                            contentComposer.startReplaceGroup(-1157502157);
                            style = theme.getTypography(contentComposer, 6).getBodySecondary();
                            contentComposer.endReplaceGroup();
                        } else {
                            contentComposer.startReplaceGroup(-1157418829);
                            style = theme.getTypography(contentComposer, 6).getBodyPrimary();
                            contentComposer.endReplaceGroup();
                        }
                        // The color follows the same rule as the style, so the email is secondary
                        // text under a name and primary text when it stands alone; each branch
                        // gets its own replace-group key.
                        if (!StringsKt.isBlank(authenticated.getName())) {
                            contentComposer.startReplaceGroup(-1157284785);
                            color = theme.getColors(contentComposer, 6).getTextSecondary();
                            contentComposer.endReplaceGroup();
                        } else {
                            contentComposer.startReplaceGroup(-1157197644);
                            color = theme.getColors(contentComposer, 6).getTextPrimary();
                            contentComposer.endReplaceGroup();
                        }
                        int overflow = c3.t_2.a.b();
                        r3_2.b(email, Modifier.Companion, color, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 1, 0, null, style, contentComposer, 48, 3120, 55288);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }, composer, 54), composer, 1572864, 62);
                composer.endReplaceGroup();
            } else {
                // Reached when the email is blank; loadingContent receives 0, so it may skip if
                // the composer allows.
                composer.startReplaceGroup(1478470226);
                loadingContent(composer, 0);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((scopeComposer, scopeChanged) -> restartExpandableContent(authenticated, changed, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Shows the localized no-account string in the primary body style with the secondary text
     * color; the noAccount argument is used only to rebuild the call on restart.
     */
    private static final void noAccountContent(final LogUser.NoAccount noAccount, Composer parentComposer, final int changed) {
        Composer composer = parentComposer.startRestartGroup(605848425);
        // This function compares none of its arguments, so it runs only when the force bit is set
        // or the composer cannot skip.
        if ((changed & 1) != 0 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(605848425, changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.components.ExpandableContent (SessionLogUserItemCell.kt:152)");
            }
            // The string comes from resources at composition time, so it follows the current
            // locale without extra state.
            String text = StringResources_androidKt.stringResource(R.string.no_account, composer, 6);
            AppTheme theme = AppTheme.INSTANCE;
            TextStyle style = theme.getTypography(composer, 6).getBodyPrimary();
            long color = theme.getColors(composer, 6).getTextSecondary();
            int overflow = c3.t_2.a.b();
            r3_2.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 1, 0, null, style, composer, 0, 3120, 55290);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((scopeComposer, scopeChanged) -> restartNoAccountContent(noAccount, changed, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Draws two rounded loading placeholder bars with a spacer between them, standing in for the
     * name and email lines.
     */
    private static final void loadingContent(Composer parentComposer, final int changed) {
        Composer composer = parentComposer.startRestartGroup(-1378737347);
        // With no arguments, any nonzero changed value, which in practice means the force bit,
        // makes the body run.
        if (changed != 0 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1378737347, changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.components.LoadingContent (SessionLogUserItemCell.kt:184)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The first bar is built with the arguments 12 and 120 and the second with 12 and 90,
            // so the second is the shorter of the two, echoing a shorter second text line.
            Modifier firstLine = SizeKt.t(SizeKt.i(companion, h_2.k(12)), h_2.k(120));
            Modifier firstPlaceholder = LoadingPlaceholderKt.loadingPlaceholder$default(firstLine, false, d0.g_2.c(h_2.k(10)), 0, null, null, 29, null);
            f_2.a(firstPlaceholder, composer, 0);
            // The spacer separates the two bars vertically inside the caller's column.
            SpacerKt.Spacer(SizeKt.i(companion, h_2.k(5)), composer, 6);
            f_2.a(LoadingPlaceholderKt.loadingPlaceholder$default(SizeKt.t(SizeKt.i(companion, h_2.k(12)), h_2.k(90)), false, d0.g_2.c(h_2.k(10)), 0, null, null, 29, null), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((scopeComposer, scopeChanged) -> restartLoadingContent(changed, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Entry point for the list cell; defaults bit 1 makes isExpanded default to true and bit 4
     * makes modifier default to Modifier.Companion, and user must be non-null.
     */
    public static final void sessionLogUserItemCell(final boolean isExpanded, final LogUser user, Modifier modifier, Composer parentComposer, final int changed, final int defaults) {
        Modifier currentModifier;
        int dirty;
        boolean expanded = isExpanded;
        Modifier appliedModifier;
        // A null user fails here with an exception before any composer group is opened.
        Intrinsics.checkNotNullParameter(user, "user");
        Composer composer = parentComposer.startRestartGroup(-296012569);
        // Collect which arguments changed or were left to their defaults.
        int expandedDefault = defaults & 1;
        // A defaulted argument gets its slot forced to the static pattern (6, 48 or 384), so it
        // never triggers recomposition on its own.
        if (expandedDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(isExpanded) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            // Bit 64 of slot 1 chooses changedInstance, an identity comparison, over changed, an
            // equality comparison, for user.
            dirty |= ((changed & 64) == 0 ? composer.changed(user) : composer.changedInstance(user)) ? 32 : 16;
        }
        // The modifier keeps the caller's value in currentModifier even when defaulted, so the
        // restart lambda later receives whichever value was applied.
        if ((defaults & 4) != 0) {
            dirty |= 384;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            if ((changed & 384) == 0) {
                dirty |= composer.changed(currentModifier) ? 256 : 128;
            }
        }
        // Defaulted slots pass this test too: 6 & 147 = 2, 48 & 147 = 16, 384 & 147 = 128, which
        // sum to 146, so a call using all defaults with nothing changed can be skipped.
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            // Defaults are resolved only inside the running branch; in the skipped branch expanded
            // keeps the passed value.
            if (expandedDefault != 0) {
                expanded = true;
            }
            if ((defaults & 4) != 0) {
                appliedModifier = Modifier.Companion;
            } else {
                appliedModifier = currentModifier;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-296012569, dirty, -1, "com.server.auditor.ssh.client.ui.sessionlogs.components.SessionLogUserItemCell (SessionLogUserItemCell.kt:54)");
            }
            Alignment.Vertical verticalAlignment = Alignment.Companion.i();
            // Horizontal padding is added on top of the caller's modifier, so callers should not
            // add the same side padding again.
            Modifier paddedModifier = PaddingKt.k(appliedModifier, h_2.k(10), 0.0f, 2, null);
            b_2 arrangement = b_2.a;
            // The row's measure policy combines the arrangement from b_2 with the vertical
            // alignment chosen above.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement.e(), verticalAlignment, composer, 48);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 constructor = uiNode.getConstructor();
            // Node setup follows the fixed Compose order: check the applier, start a reusable
            // node, create it on first insertion or reuse it otherwise, then set measure policy,
            // composition locals, key hash and modifier.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = e4_2.a(composer);
            e4_2.c(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            e4_2.c(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // value, avoiding a node update on every recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            e4_2.c(updater, materializedModifier, uiNode.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Authenticated users get the image avatar fed from their own URI, placeholder and
            // text.
            if (user instanceof LogUser.Authenticated) {
                composer.startReplaceGroup(916275308);
                LogUser.Authenticated authenticated = (LogUser.Authenticated) user;
                authenticatedUserAvatar(authenticated.getAvatarUri(), authenticated.getAvatarPlaceholder(), authenticated.getAvatarText(), composer, 0);
                composer.endReplaceGroup();
            } else if (Intrinsics.areEqual(user, LogUser.NoAccount.INSTANCE)) {
                composer.startReplaceGroup(916283230);
                unauthenticatedUserAvatar(composer, 0);
                composer.endReplaceGroup();
            } else {
                // An empty replace group is opened and closed before throwing so the group stack
                // stays balanced for any other user type.
                composer.startReplaceGroup(916273382);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
            }
            // The details fade in and out with AnimatedVisibility; shifting dirty left by 3 moves
            // isExpanded's state from slot 0 (mask 6) into slot 1 (mask 112), the visible
            // argument, so its changed state carries over.
            AnimatedVisibilityKt.AnimatedVisibility(rowScope, expanded, null, EnterExitTransitionKt.fadeIn$default(null, 0.0f, 3, null), EnterExitTransitionKt.fadeOut$default(null, 0.0f, 3, null), null, ComposableLambdaKt.rememberComposableLambda(-482439381, true, new Function3() {
                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    invoke((AnimatedVisibilityScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer contentComposer, int contentChanged) {
                    Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-482439381, contentChanged, -1, "com.server.auditor.ssh.client.ui.sessionlogs.components.SessionLogUserItemCell.<anonymous>.<anonymous> (SessionLogUserItemCell.kt:75)");
                    }
                    // The lambda captures user, the same object that chose the avatar, so the
                    // avatar and the details always describe one user.
                    LogUser logUser = user;
                    Modifier.Companion companion = Modifier.Companion;
                    b_2 contentArrangement = b_2.a;
                    b_2.e_2 horizontalArrangement = contentArrangement.e();
                    Alignment.Companion alignment = Alignment.Companion;
                    // The inner row aligns its children with the alignment from alignment.l() and
                    // holds a leading spacer followed by the details column.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, alignment.l(), contentComposer, 0);
                    int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                    CompositionLocalMap rowLocalMap = contentComposer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(contentComposer, companion);
                    ComposeUiNode.Companion contentUiNode = ComposeUiNode.Companion;
                    Function0 rowConstructor = contentUiNode.getConstructor();
                    if (contentComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(rowConstructor);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer rowUpdater = e4_2.a(contentComposer);
                    e4_2.c(rowUpdater, rowMeasurePolicy, contentUiNode.getSetMeasurePolicy());
                    e4_2.c(rowUpdater, rowLocalMap, contentUiNode.getSetResolvedCompositionLocals());
                    Function2 setRowKeyHash = contentUiNode.getSetCompositeKeyHash();
                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                        rowUpdater.apply(Integer.valueOf(rowKeyHash), setRowKeyHash);
                    }
                    e4_2.c(rowUpdater, rowModifier, contentUiNode.getSetModifier());
                    RowScopeInstance contentRowScope = RowScopeInstance.INSTANCE;
                    // The spacer with argument 10 separates the avatar from the text column while
                    // the details are visible.
                    SpacerKt.Spacer(SizeKt.t(companion, h_2.k(10)), contentComposer, 6);
                    // The column uses the arrangement from contentArrangement.b() and the
                    // alignment from alignment.k(), and stacks the detail lines from
                    // expandableContent or noAccountContent.
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(contentArrangement.b(), alignment.k(), contentComposer, 6);
                    int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                    CompositionLocalMap columnLocalMap = contentComposer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(contentComposer, companion);
                    Function0 columnConstructor = contentUiNode.getConstructor();
                    if (contentComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(columnConstructor);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer columnUpdater = e4_2.a(contentComposer);
                    e4_2.c(columnUpdater, columnMeasurePolicy, contentUiNode.getSetMeasurePolicy());
                    e4_2.c(columnUpdater, columnLocalMap, contentUiNode.getSetResolvedCompositionLocals());
                    Function2 setColumnKeyHash = contentUiNode.getSetCompositeKeyHash();
                    if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                        columnUpdater.apply(Integer.valueOf(columnKeyHash), setColumnKeyHash);
                    }
                    e4_2.c(columnUpdater, columnModifier, contentUiNode.getSetModifier());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // Access goes through the public bridge methods because the anonymous class
                    // cannot call the private composables directly.
                    if (logUser instanceof LogUser.Authenticated) {
                        contentComposer.startReplaceGroup(606201188);
                        SessionLogUserItemCellKt.access$authenticatedExpandableContent((LogUser.Authenticated) logUser, contentComposer, 0);
                        contentComposer.endReplaceGroup();
                    } else {
                        // Any other LogUser subtype throws after balancing an empty group, as in
                        // the avatar branch.
                        if (!(logUser instanceof LogUser.NoAccount)) {
                            contentComposer.startReplaceGroup(606198758);
                            contentComposer.endReplaceGroup();
                            throw new NoWhenBranchMatchedException();
                        }
                        contentComposer.startReplaceGroup(606204068);
                        SessionLogUserItemCellKt.access$noAccountExpandableContent((LogUser.NoAccount) logUser, contentComposer, 0);
                        contentComposer.endReplaceGroup();
                    }
                    // Two endNode calls close the column and then the inner row, in the reverse of
                    // the order they were started.
                    contentComposer.endNode();
                    contentComposer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }, composer, 54), composer, 1600518 | ((dirty << 3) & 112), 18);
            // Closes the outer row node started before the avatar branch.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Records the modifier actually applied so the restart lambda replays the resolved
            // value.
            currentModifier = appliedModifier;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Copies into final locals because the lambda may only capture effectively final
            // values; the original defaults mask is passed too, and resolving a default again
            // gives the same result.
            final boolean restartExpanded = expanded;
            final Modifier restartModifier = currentModifier;
            scope.updateScope((scopeComposer, scopeChanged) -> restartSessionLogUserItemCell(restartExpanded, user, restartModifier, changed, defaults, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Draws a placeholder avatar for users without an account: a clipped box with the secondary
     * background color and a tinted icon inside.
     */
    private static final void unauthenticatedUserAvatar(Composer parentComposer, final int changed) {
        Composer composer = parentComposer.startRestartGroup(1369021500);
        if (changed != 0 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1369021500, changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.components.UnauthenticatedUserAvatar (SessionLogUserItemCell.kt:163)");
            }
            Alignment contentAlignment = Alignment.Companion.e();
            Modifier.Companion companion = Modifier.Companion;
            SessionLogAvatarDefaults avatarDefaults = SessionLogAvatarDefaults.INSTANCE;
            Modifier clippedModifier = ClipKt.clip(SizeKt.p(companion, avatarDefaults.getSize()), avatarDefaults.getShape());
            AppTheme theme = AppTheme.INSTANCE;
            // Clipping comes before the background so the fill takes the avatar shape from
            // SessionLogAvatarDefaults, matching the authenticated avatar.
            Modifier backgroundModifier = androidx.compose.foundation.b_2.d(clippedModifier, theme.getColors(composer, 6).getBackgroundSecondary(), null, 2, null);
            MeasurePolicy measurePolicy = f_2.g(contentAlignment, false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 constructor = uiNode.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = e4_2.a(composer);
            e4_2.c(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            e4_2.c(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            e4_2.c(updater, materializedModifier, uiNode.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The vector comes from R.drawable.ic_logs_free_user and is tinted with the secondary
            // text color in the next steps.
            ImageVector icon = VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_logs_free_user, composer, 54);
            long tint = theme.getColors(composer, 6).getTextSecondary();
            c1_2.b(icon, null, SizeKt.p(companion, h_2.k(20)), tint, composer, 432, 0);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((scopeComposer, scopeChanged) -> restartUnauthenticatedUserAvatar(changed, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Each restart helper calls its composable again with changed | 1, so the force bit makes it
     * run on restart; updateChangedFlags adjusts the other slot bits before the call.
     */
    private static final Unit restartAuthenticatedUserAvatar(Uri uri, int avatarPlaceholder, String avatarText, int changed, Composer composer, int force) {
        authenticatedUserAvatar(uri, avatarPlaceholder, avatarText, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    private static final Unit restartNoAccountContent(LogUser.NoAccount noAccount, int changed, Composer composer, int force) {
        noAccountContent(noAccount, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    private static final Unit restartExpandableContent(LogUser.Authenticated authenticated, int changed, Composer composer, int force) {
        expandableContent(authenticated, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    private static final Unit restartLoadingContent(int changed, Composer composer, int force) {
        loadingContent(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    private static final Unit restartSessionLogUserItemCell(boolean isExpanded, LogUser logUser, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        sessionLogUserItemCell(isExpanded, logUser, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    private static final Unit restartUnauthenticatedUserAvatar(int changed, Composer composer, int force) {
        unauthenticatedUserAvatar(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public bridges that let the AnimatedVisibility lambda reach the private detail composables;
     * they pass every argument through unchanged.
     */
    public static final void access$authenticatedExpandableContent(LogUser.Authenticated authenticated, Composer composer, int changed) {
        expandableContent(authenticated, composer, changed);
    }

    public static final void access$noAccountExpandableContent(LogUser.NoAccount noAccount, Composer composer, int changed) {
        noAccountContent(noAccount, composer, changed);
    }
}
