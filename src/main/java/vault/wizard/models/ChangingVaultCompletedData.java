/*
 * Immutable value record describing a finished vault change: the action, the wizard run id, the
 * optional entity involved and the source of the change. Equality, hashing and toString cover all
 * four fields, so two instances built from the same values compare equal and hash alike.
 */
package vault.wizard.models;

import kotlin.jvm.internal.Intrinsics;

import analytics.VaultWizardState;

public final class ChangingVaultCompletedData {
    private final VaultWizardState.ChangeVaultAction changeVaultAction;
    private final String wizardId;
    private final VaultWizardState.VaultEntity entity;
    private final VaultWizardState.ChangeVaultSource changeVaultSource;

    /**
     * All arguments except the entity must be non-null. A null entity is accepted and handled by
     * equals, hashCode and toString.
     */
    public ChangingVaultCompletedData(VaultWizardState.ChangeVaultAction changeVaultAction, String wizardId, VaultWizardState.VaultEntity vaultEntity, VaultWizardState.ChangeVaultSource changeVaultSource) {
        Intrinsics.checkNotNullParameter(changeVaultAction, "changeVaultAction");
        Intrinsics.checkNotNullParameter(wizardId, "wizardId");
        Intrinsics.checkNotNullParameter(changeVaultSource, "changeVaultSource");
        this.changeVaultAction = changeVaultAction;
        this.wizardId = wizardId;
        this.entity = vaultEntity;
        this.changeVaultSource = changeVaultSource;
    }

    public final VaultWizardState.ChangeVaultAction getChangeVaultAction() {
        return this.changeVaultAction;
    }

    public final VaultWizardState.ChangeVaultSource getChangeVaultSource() {
        return this.changeVaultSource;
    }

    public final VaultWizardState.VaultEntity getEntity() {
        return this.entity;
    }

    public final String getWizardId() {
        return this.wizardId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangingVaultCompletedData)) {
            return false;
        }
        ChangingVaultCompletedData changingVaultCompletedData = (ChangingVaultCompletedData) obj;
        // Enum fields are compared by identity, which matches equals for enum constants, while the
        // wizard id is compared by value through areEqual; the first mismatch returns false.
        if (this.changeVaultAction != changingVaultCompletedData.changeVaultAction) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wizardId, changingVaultCompletedData.wizardId)) {
            return false;
        }
        if (this.entity != changingVaultCompletedData.entity) {
            return false;
        }
        return this.changeVaultSource == changingVaultCompletedData.changeVaultSource;
    }

    public int hashCode() {
        // Folds the fields with multiplier 31 in declaration order, and a null entity contributes
        // 0 in its slot.
        int hashCode = ((this.changeVaultAction.hashCode() * 31) + this.wizardId.hashCode()) * 31;
        VaultWizardState.VaultEntity vaultEntity = this.entity;
        return ((hashCode + (vaultEntity == null ? 0 : vaultEntity.hashCode())) * 31) + this.changeVaultSource.hashCode();
    }

    /**
     * Prints the fields as name=value pairs, with a null entity shown as "null".
     */
    public String toString() {
        VaultWizardState.ChangeVaultAction changeVaultAction2 = this.changeVaultAction;
        String str = this.wizardId;
        VaultWizardState.VaultEntity vaultEntity = this.entity;
        VaultWizardState.ChangeVaultSource changeVaultSource2 = this.changeVaultSource;
        return "ChangingVaultCompletedData(changeVaultAction=" + changeVaultAction2 + ", wizardId=" + str + ", entity=" + vaultEntity + ", changeVaultSource=" + changeVaultSource2 + ")";
    }
}
