/*
 * Immutable value record for the moment a vault-change control is pressed. It captures the action,
 * its source, the optional entity, the wizard run id, the target vault and the current vault. Only
 * the entity may be null; the constructor rejects null for the other five. equals and hashCode use
 * all six fields in the same order, which keeps the two consistent for use as map keys or in sets.
 */
package vault.wizard.models;

import kotlin.jvm.internal.Intrinsics;

import analytics.VaultWizardState;

public final class ChangingVaultPressedData {
    private final VaultWizardState.ChangeVaultAction changeVaultAction;
    private final VaultWizardState.ChangeVaultSource changeVaultSource;
    private final VaultWizardState.VaultEntity entity;
    private final String wizardId;
    private final VaultWizardState.ChangeToVault changeToVault;
    private final VaultWizardState.CurrentVault currentVault;

    /**
     * Argument order differs from ChangingVaultCompletedData: the source comes second and the
     * wizard id fourth, so positional calls written against that class must be reordered.
     */
    public ChangingVaultPressedData(VaultWizardState.ChangeVaultAction changeVaultAction, VaultWizardState.ChangeVaultSource changeVaultSource, VaultWizardState.VaultEntity vaultEntity, String wizardId, VaultWizardState.ChangeToVault changeToVault, VaultWizardState.CurrentVault currentVault) {
        Intrinsics.checkNotNullParameter(changeVaultAction, "changeVaultAction");
        Intrinsics.checkNotNullParameter(changeVaultSource, "changeVaultSource");
        Intrinsics.checkNotNullParameter(wizardId, "wizardId");
        Intrinsics.checkNotNullParameter(changeToVault, "changeToVault");
        Intrinsics.checkNotNullParameter(currentVault, "currentVault");
        this.changeVaultAction = changeVaultAction;
        this.changeVaultSource = changeVaultSource;
        this.entity = vaultEntity;
        this.wizardId = wizardId;
        this.changeToVault = changeToVault;
        this.currentVault = currentVault;
    }

    public final VaultWizardState.ChangeToVault getChangeToVault() {
        return this.changeToVault;
    }

    public final VaultWizardState.ChangeVaultAction getChangeVaultAction() {
        return this.changeVaultAction;
    }

    public final VaultWizardState.ChangeVaultSource getChangeVaultSource() {
        return this.changeVaultSource;
    }

    public final VaultWizardState.CurrentVault getCurrentVault() {
        return this.currentVault;
    }

    public final VaultWizardState.VaultEntity getEntity() {
        return this.entity;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangingVaultPressedData)) {
            return false;
        }
        ChangingVaultPressedData changingVaultPressedData = (ChangingVaultPressedData) obj;
        // Enum fields are compared by identity and the wizard id by value; the first mismatch
        // returns false without checking the rest.
        if (this.changeVaultAction != changingVaultPressedData.changeVaultAction) {
            return false;
        }
        if (this.changeVaultSource != changingVaultPressedData.changeVaultSource) {
            return false;
        }
        if (this.entity != changingVaultPressedData.entity) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wizardId, changingVaultPressedData.wizardId)) {
            return false;
        }
        if (this.changeToVault != changingVaultPressedData.changeToVault) {
            return false;
        }
        return this.currentVault == changingVaultPressedData.currentVault;
    }

    public final String getWizardId() {
        return this.wizardId;
    }

    public int hashCode() {
        // Folds the six fields with multiplier 31 in declaration order; a null entity contributes
        // 0 before the wizard id hash is mixed in.
        int hashCode = ((this.changeVaultAction.hashCode() * 31) + this.changeVaultSource.hashCode()) * 31;
        VaultWizardState.VaultEntity vaultEntity = this.entity;
        return ((((((hashCode + (vaultEntity == null ? 0 : vaultEntity.hashCode())) * 31) + this.wizardId.hashCode()) * 31) + this.changeToVault.hashCode()) * 31) + this.currentVault.hashCode();
    }

    /**
     * The label printed is ChangingVaultButtonPressedData, not the class name, so log searches
     * must use that prefix. currentVault is read straight from the field at the end.
     */
    public String toString() {
        VaultWizardState.ChangeVaultAction changeVaultAction = this.changeVaultAction;
        VaultWizardState.ChangeVaultSource changeVaultSource = this.changeVaultSource;
        VaultWizardState.VaultEntity vaultEntity = this.entity;
        String str = this.wizardId;
        VaultWizardState.ChangeToVault changeToVault = this.changeToVault;
        return "ChangingVaultButtonPressedData(changeVaultAction=" + changeVaultAction + ", changeVaultSource=" + changeVaultSource + ", entity=" + vaultEntity + ", wizardId=" + str + ", changeToVault=" + changeToVault + ", currentVault=" + this.currentVault + ")";
    }
}
