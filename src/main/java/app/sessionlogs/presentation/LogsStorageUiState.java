/*
 * Holds the five values of the logs-storage screen state and gives them value semantics. copy
 * builds a fresh instance, and copy$default picks, field by field, either the argument or the
 * current value according to a mask. equals, hashCode and toString cover every field in
 * declaration order. The masked constructor supplies defaults, so a caller can build a state from
 * only the values it knows. There are no setters, so a changed state is obtained only through copy
 * or a constructor.
 */
package app.sessionlogs.presentation;

import java.util.List;

import app.sessionlogs.promotion.LogsPromotion;

import logsmodels.VaultLogsSettingItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

/**
 * Immutable screen state. promotion is the only reference field without an Intrinsics.checkNotNullParameter check, so it may
 * be null.
 */
public final class LogsStorageUiState {
    private final boolean canShowNeedCustomRetentionPoliciesMessage;
    private final DisableLogsDialogState confirmDisablingLogsDialogState;
    private final boolean isSyncAvailable;
    private final LogsPromotion promotion;
    /**
     * Stores the caller's list reference without copying it, so later changes to that list show
     * through getVaultLogsSettingsState, equals and hashCode. Its element type is asserted only by
     * the getter's generic signature.
     */
    private final List vaultLogsSettingsState;

    public LogsStorageUiState(boolean isSyncAvailable, DisableLogsDialogState confirmDisablingLogsDialogState, LogsPromotion promotion, boolean canShowNeedCustomRetentionPoliciesMessage, List vaultLogsSettingsState) {
        Intrinsics.checkNotNullParameter(confirmDisablingLogsDialogState, "confirmDisablingLogsDialogState");
        Intrinsics.checkNotNullParameter(vaultLogsSettingsState, "vaultLogsSettingsState");
        this.isSyncAvailable = isSyncAvailable;
        this.confirmDisablingLogsDialogState = confirmDisablingLogsDialogState;
        this.promotion = promotion;
        this.canShowNeedCustomRetentionPoliciesMessage = canShowNeedCustomRetentionPoliciesMessage;
        this.vaultLogsSettingsState = vaultLogsSettingsState;
    }

    /**
     * Mask bits 1, 2, 4, 8 and 16 match the five parameters in order. A set bit keeps this
     * instance's value, the reverse of the masked constructor, where a set bit means a default.
     * Example: mask = 4 keeps the current promotion and takes the other four values from the
     * arguments. The final Object parameter is never read.
     */
    public static LogsStorageUiState copy$default(LogsStorageUiState logsStorageUiState, boolean isSyncAvailable, DisableLogsDialogState confirmDisablingLogsDialogState, LogsPromotion promotion, boolean canShowNeedCustomRetentionPoliciesMessage, List vaultLogsSettingsState, int mask, Object unused) {
        if ((mask & 1) != 0) {
            isSyncAvailable = logsStorageUiState.isSyncAvailable;
        }
        if ((mask & 2) != 0) {
            confirmDisablingLogsDialogState = logsStorageUiState.confirmDisablingLogsDialogState;
        }
        DisableLogsDialogState dialogState = confirmDisablingLogsDialogState;
        if ((mask & 4) != 0) {
            promotion = logsStorageUiState.promotion;
        }
        LogsPromotion currentPromotion = promotion;
        if ((mask & 8) != 0) {
            canShowNeedCustomRetentionPoliciesMessage = logsStorageUiState.canShowNeedCustomRetentionPoliciesMessage;
        }
        boolean canShowMessage = canShowNeedCustomRetentionPoliciesMessage;
        if ((mask & 16) != 0) {
            vaultLogsSettingsState = logsStorageUiState.vaultLogsSettingsState;
        }
        // Delegates to copy, so the not-null checks still apply: a null dialog state or null list
        // whose mask bit is clear throws.
        return logsStorageUiState.copy(isSyncAvailable, dialogState, currentPromotion, canShowMessage, vaultLogsSettingsState);
    }

    public final LogsStorageUiState copy(boolean isSyncAvailable, DisableLogsDialogState confirmDisablingLogsDialogState, LogsPromotion promotion, boolean canShowNeedCustomRetentionPoliciesMessage, List vaultLogsSettingsState) {
        Intrinsics.checkNotNullParameter(confirmDisablingLogsDialogState, "confirmDisablingLogsDialogState");
        Intrinsics.checkNotNullParameter(vaultLogsSettingsState, "vaultLogsSettingsState");
        return new LogsStorageUiState(isSyncAvailable, confirmDisablingLogsDialogState, promotion, canShowNeedCustomRetentionPoliciesMessage, vaultLogsSettingsState);
    }

    public final boolean getCanShowNeedCustomRetentionPoliciesMessage() {
        return this.canShowNeedCustomRetentionPoliciesMessage;
    }

    public final DisableLogsDialogState getConfirmDisablingLogsDialogState() {
        return this.confirmDisablingLogsDialogState;
    }

    public final LogsPromotion getPromotion() {
        return this.promotion;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogsStorageUiState)) {
            return false;
        }
        LogsStorageUiState logsStorageUiState = (LogsStorageUiState) obj;
        // promotion is compared through Intrinsics.areEqual, so two states that both have a null
        // promotion compare equal on that field.
        return this.isSyncAvailable == logsStorageUiState.isSyncAvailable && Intrinsics.areEqual(this.confirmDisablingLogsDialogState, logsStorageUiState.confirmDisablingLogsDialogState) && Intrinsics.areEqual(this.promotion, logsStorageUiState.promotion) && this.canShowNeedCustomRetentionPoliciesMessage == logsStorageUiState.canShowNeedCustomRetentionPoliciesMessage && Intrinsics.areEqual(this.vaultLogsSettingsState, logsStorageUiState.vaultLogsSettingsState);
    }

    public final List<VaultLogsSettingItem> getVaultLogsSettingsState() {
        return this.vaultLogsSettingsState;
    }

    public final boolean isSyncAvailable() {
        return this.isSyncAvailable;
    }

    @Override
    public int hashCode() {
        // Folds the five fields in order with multiplier 31, using 0 for a null promotion.
        // Example: false, dialog hash d, null promotion, true and list hash l give (((1237*31 +
        // d)*31 + 0)*31 + 1231)*31 + l.
        int hashCode = ((Boolean.hashCode(this.isSyncAvailable) * 31) + this.confirmDisablingLogsDialogState.hashCode()) * 31;
        LogsPromotion logsPromotion = this.promotion;
        return ((((hashCode + (logsPromotion == null ? 0 : logsPromotion.hashCode())) * 31) + Boolean.hashCode(this.canShowNeedCustomRetentionPoliciesMessage)) * 31) + this.vaultLogsSettingsState.hashCode();
    }

    @Override
    public String toString() {
        return "LogsStorageUiState(isSyncAvailable=" + this.isSyncAvailable + ", confirmDisablingLogsDialogState=" + this.confirmDisablingLogsDialogState + ", promotion=" + this.promotion + ", canShowNeedCustomRetentionPoliciesMessage=" + this.canShowNeedCustomRetentionPoliciesMessage + ", vaultLogsSettingsState=" + this.vaultLogsSettingsState + ")";
    }

    /**
     * Each set mask bit replaces its argument with a default: false,
     * DisableLogsDialogState.Invisible.INSTANCE, null, false, or CollectionsKt.emptyList(). marker is never read.
     */
    public LogsStorageUiState(boolean isSyncAvailable, DisableLogsDialogState confirmDisablingLogsDialogState, LogsPromotion promotion, boolean canShowNeedCustomRetentionPoliciesMessage, List vaultLogsSettingsState, int mask, DefaultConstructorMarker marker) {
        // With mask bit 16 set, the list argument is ignored, so passing null there still passes
        // the not-null check in the delegated constructor. Mask 31 yields the all-default state.
        this((mask & 1) != 0 ? false : isSyncAvailable, (mask & 2) != 0 ? DisableLogsDialogState.Invisible.INSTANCE : confirmDisablingLogsDialogState, (mask & 4) != 0 ? null : promotion, (mask & 8) != 0 ? false : canShowNeedCustomRetentionPoliciesMessage, (mask & 16) != 0 ? CollectionsKt.emptyList() : vaultLogsSettingsState);
    }
}
