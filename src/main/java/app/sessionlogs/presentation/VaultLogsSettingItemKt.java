/*
 * Builds one vault row as a layout node. It makes a measure policy with x.g0_2.b and writes that
 * policy, the composition locals, the composite key hash and the materialized modifier into the
 * node. It then emits the children in order: the ic_bottom_sheet_vault vector, a spacer, vaultName
 * styled with the theme's itemTitle, the ic_no_cloud_sync vector only when isSynced is false, a
 * spacer given 1.0f in the row scope, n2_2.a only when isUpdating is true, and SettingSwitch with
 * isLogsEnabled, onVaultLogsSettingChange and isEnabled. The changed and defaults masks decide
 * whether the body is skipped, and a restart lambda reruns the whole function.
 */
package app.sessionlogs.presentation;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;

import app.sessionlogs.components.SettingSwitchKt;
import theme.AppTheme;

import com.server.auditor.ssh.client.R;

import d3.h_2;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import j1.k_2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.res.VectorResources_androidKt;

import o0.c1_2;
import o0.n2_2;
import o0.r3_2;

import kotlin.Unit;

import androidx.compose.ui.graphics.vector.ImageVector;

import x.b_2;
import x.j0_2;
import x.k0_2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;

public abstract class VaultLogsSettingItemKt {
    /**
     * Builds a row of vault icon, name, an optional no-sync icon, a spacer, an optional progress
     * indicator and a switch. Bit 6 of defaults (value 64) replaces modifier with Modifier.Companion.
     */
    public static final void VaultLogsSettingItem(final boolean isEnabled, final boolean isUpdating, final String vaultName, final boolean isSynced, final boolean isLogsEnabled, final Function1 onVaultLogsSettingChange, final Modifier modifier, Composer parentComposer, final int changed, final int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(vaultName, "vaultName");
        Intrinsics.checkNotNullParameter(onVaultLogsSettingChange, "onVaultLogsSettingChange");
        Composer composer = parentComposer.g(526078549);
        // dirty has seven slots, one per parameter in order: 6, 48, 384, 3072, 24576, 196608 and
        // 1572864. A set defaults bit (1, 2, 4 and so on up to 64) fills its slot; otherwise an
        // empty slot gets the higher or lower of its two values from composer.a, composer.T or
        // composer.D.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.a(isEnabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.a(isUpdating) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.T(vaultName) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.a(isSynced) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.a(isLogsEnabled) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= composer.D(onVaultLogsSettingChange) ? 131072 : 65536;
        }
        int modifierDefault = defaults & 64;
        Modifier currentModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 1572864;
        } else if ((1572864 & changed) == 0) {
            dirty |= composer.T(modifier) ? 1048576 : 524288;
        }
        // 599186 is the sum of the lower value of every slot (2 + 16 + 128 + 1024 + 8192 + 65536 +
        // 524288), and 599187 adds bit 0. So skipping needs bit 0 clear and the lower bit set in
        // every slot (2 or 6 pass in the first slot, 4 does not), and then composer.h() must be
        // true.
        if ((599187 & dirty) == 599186 && composer.h()) {
            composer.K();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (o_2.J()) {
                o_2.R(526078549, dirty, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.VaultLogsSettingItem (VaultLogsSettingItem.kt:38)");
            }
            Alignment.Vertical verticalAlignment = Alignment.Companion.i();
            Modifier rowModifier = SizeKt.i(currentModifier, h_2.k(44));
            MeasurePolicy measurePolicy = x.g0_2.b(b_2.a.e(), verticalAlignment, composer, 48);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.q();
            Modifier materializedModifier = k_2.e(composer, rowModifier);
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
            // The composite key hash is written only when updater.e() is true or the value read by
            // updater.B() differs from it, so an unchanged hash is not set again.
            if (updater.e() || !Intrinsics.areEqual(updater.B(), compositeKeyHash)) {
                updater.s(compositeKeyHash);
                updater.m(compositeKeyHash, setCompositeKeyHash);
            }
            e4_2.c(updater, materializedModifier, nodeCompanion.d());
            j0_2 rowScope = j0_2.a;
            ImageVector.Companion imageVectorCompanion = ImageVector.Companion;
            ImageVector vaultIcon = VectorResources_androidKt.vectorResource(imageVectorCompanion, R.drawable.ic_bottom_sheet_vault, composer, 54);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            c1_2.b(vaultIcon, null, SizeKt.p(PaddingKt.i(modifierCompanion, h_2.k(4)), h_2.k(16)), 0L, composer, 432, 8);
            // spacerWidth 5 is reused for the spacer after the vault icon and for the one before
            // the no-cloud icon.
            float spacerWidth = 5;
            k0_2.a(SizeKt.t(modifierCompanion, h_2.k(spacerWidth)), composer, 6);
            AppTheme theme = AppTheme.INSTANCE;
            TextStyle vaultNameStyle = theme.getTypography(composer, 6).itemTitle();
            // (dirty >> 6) & 14 moves the vaultName slot from bits 7-8 to bits 1-2, the
            // first-argument slot of r3_2.b: a slot of 256 becomes 4.
            r3_2.b(vaultName, modifierCompanion, 0L, 0L, null, null, null, 0L, null, null, 0L, c3.t_2.a.b(), false, 1, 0, null, vaultNameStyle, composer, (dirty >> 6) & 14 | 48, 3120, 55292);
            composer.U(499207441);
            // The no-cloud icon and the spacer before it appear only for an unsynced vault; the
            // icon is tinted with the theme's secondaryIcon color.
            if (!isSynced) {
                k0_2.a(SizeKt.t(modifierCompanion, h_2.k(spacerWidth)), composer, 6);
                ImageVector noCloudIcon = VectorResources_androidKt.vectorResource(imageVectorCompanion, R.drawable.ic_no_cloud_sync, composer, 54);
                long tint = theme.getColors(composer, 6).secondaryIcon();
                c1_2.b(noCloudIcon, null, SizeKt.p(modifierCompanion, h_2.k(14)), tint, composer, 432, 0);
            }
            composer.O();
            // This spacer gets 1.0f through x.i0_2.c with the row scope, and it sits between the
            // name group and the trailing items.
            k0_2.a(x.i0_2.c(rowScope, modifierCompanion, 1.0f, false, 2, null), composer, 0);
            composer.U(499221511);
            // While isUpdating is true, n2_2.a gets the secondaryIcon color and h_2.k(1.5f),
            // followed by a spacer built from 2 before the switch.
            if (isUpdating) {
                long indicatorColor = theme.getColors(composer, 6).secondaryIcon();
                float strokeWidth = h_2.k(1.5f);
                n2_2.a(SizeKt.p(modifierCompanion, h_2.k(12)), indicatorColor, strokeWidth, 0L, 0, composer, 390, 24);
                k0_2.a(SizeKt.t(modifierCompanion, h_2.k(2)), composer, 6);
            }
            composer.O();
            // Remaps the slots to SettingSwitch's parameter order. Shifting right by 12 turns
            // isLogsEnabled (24576) into 6 and the callback (196608) into 48, both kept by 126.
            // Shifting left by 6 turns isEnabled (6) into 384, which & 896 keeps as the third
            // slot.
            SettingSwitchKt.SettingSwitch(isLogsEnabled, onVaultLogsSettingChange, isEnabled, null, composer, (dirty >> 12) & 126 | (dirty << 6) & 896, 8);
            composer.v();
            if (o_2.J()) {
                o_2.Q();
            }
        }
        ScopeUpdateScope scope = composer.j();
        if (scope != null) {
            final Modifier restartModifier = currentModifier;
            // Re-invokes this composable when its scope is recomposed.
            scope.a(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Unit result;
                    result = VaultLogsSettingItemKt.VaultLogsSettingItem$lambda$1(isEnabled, isUpdating, vaultName, isSynced, isLogsEnabled, onVaultLogsSettingChange, restartModifier, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
                    return result;
                }
            });
        }
    }

    /**
     * Restart entry: reruns the function with the captured arguments and the original defaults,
     * with bit 0 ORed into changed so the skip test fails. force is never read.
     */
    public static final Unit VaultLogsSettingItem$lambda$1(boolean isEnabled, boolean isUpdating, String vaultName, boolean isSynced, boolean isLogsEnabled, Function1 onVaultLogsSettingChange, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        VaultLogsSettingItem(isEnabled, isUpdating, vaultName, isSynced, isLogsEnabled, onVaultLogsSettingChange, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
