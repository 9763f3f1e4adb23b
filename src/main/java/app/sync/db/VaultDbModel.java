/*
 * Value describing a vault: local and remote ids, a name, an optional original key, a role string,
 * a default flag and a mutable checked flag. copy and copy$default derive modified instances, and
 * a defaulting constructor fills localId, isDefault and isChecked. All seven fields take part in
 * equality, hashing and text form.
 */
package app.sync.db;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VaultDbModel {

    private final long localId;
    private final String name;
    private final long remoteId;
    private final Long originalKey;
    private final String role;
    private final boolean isDefault;
    /**
     * The only mutable field. Since equals and hashCode include it, calling setChecked on a model
     * held in a hash-based set or used as a map key changes its hash, and that entry can no longer
     * be found.
     */
    private boolean isChecked;

    public VaultDbModel(long localId, String name, long remoteId, Long originalKey, String role, boolean isDefault, boolean isChecked) {
        Intrinsics.checkNotNullParameter(name, "name");
        // name and role must not be null; originalKey may be.
        Intrinsics.checkNotNullParameter(role, "role");
        this.localId = localId;
        this.name = name;
        this.remoteId = remoteId;
        this.originalKey = originalKey;
        this.role = role;
        this.isDefault = isDefault;
        this.isChecked = isChecked;
    }

    // Copies the model, taking each value whose bit is set in mask from the source model
    public static VaultDbModel copy$default(VaultDbModel vaultDbModel, long localId, String name, long remoteId, Long originalKey, String role, boolean isDefault, boolean isChecked, int mask, Object obj) {
        if ((mask & 1) != 0) {
            localId = vaultDbModel.localId;
        }
        if ((mask & 2) != 0) {
            name = vaultDbModel.name;
        }
        if ((mask & 4) != 0) {
            remoteId = vaultDbModel.remoteId;
        }
        if ((mask & 8) != 0) {
            originalKey = vaultDbModel.originalKey;
        }
        if ((mask & 16) != 0) {
            role = vaultDbModel.role;
        }
        if ((mask & 32) != 0) {
            isDefault = vaultDbModel.isDefault;
        }
        if ((mask & 64) != 0) {
            isChecked = vaultDbModel.isChecked;
        }
        // Example: mask 64 with isChecked false keeps the source's isChecked and takes the other
        // six values from the arguments, while mask 127 yields a copy equal to the source.
        return vaultDbModel.copy(localId, name, remoteId, originalKey, role, isDefault, isChecked);
    }

    /**
     * Returns a new instance and repeats the null checks; the source, including its isChecked, is
     * left unchanged.
     */
    public final VaultDbModel copy(long localId, String name, long remoteId, Long originalKey, String role, boolean isDefault, boolean isChecked) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(role, "role");
        return new VaultDbModel(localId, name, remoteId, originalKey, role, isDefault, isChecked);
    }

    public final long getLocalId() {
        return this.localId;
    }

    public final String getName() {
        return this.name;
    }

    public final Long getOriginalKey() {
        return this.originalKey;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VaultDbModel)) {
            return false;
        }
        VaultDbModel vaultDbModel = (VaultDbModel) o;
        // Compares all seven fields: primitives directly, and the strings and nullable originalKey
        // through null-safe areEqual, so two null keys count as equal.
        if (this.localId != vaultDbModel.localId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, vaultDbModel.name)) {
            return false;
        }
        if (this.remoteId != vaultDbModel.remoteId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalKey, vaultDbModel.originalKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.role, vaultDbModel.role)) {
            return false;
        }
        if (this.isDefault != vaultDbModel.isDefault) {
            return false;
        }
        return this.isChecked == vaultDbModel.isChecked;
    }

    public final long getRemoteId() {
        return this.remoteId;
    }

    public final String getRole() {
        return this.role;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }

    public int hashCode() {
        int result = ((((Long.hashCode(this.localId) * 31) + this.name.hashCode()) * 31) + Long.hashCode(this.remoteId)) * 31;
        Long originalKey = this.originalKey;
        // Continues the fold with originalKey counted as 0 when null, then role and both flags,
        // keeping hashCode in step with equals.
        return ((((((result + (originalKey == null ? 0 : originalKey.hashCode())) * 31) + this.role.hashCode()) * 31) + Boolean.hashCode(this.isDefault)) * 31) + Boolean.hashCode(this.isChecked);
    }

    public final boolean isDefault() {
        return this.isDefault;
    }

    /**
     * Mutates this instance in place, which changes the results of its equals and hashCode.
     */
    public final void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public String toString() {
        long localId = this.localId;
        String name = this.name;
        long remoteId = this.remoteId;
        Long originalKey = this.originalKey;
        String role = this.role;
        boolean isDefault = this.isDefault;
        boolean isChecked = this.isChecked;
        return "VaultDbModel(localId=" + localId + ", name=" + name + ", remoteId=" + remoteId + ", originalKey=" + originalKey + ", role=" + role + ", isDefault=" + isDefault + ", isChecked=" + isChecked + ")";
    }

    // Defaults: localId 0, isDefault false, isChecked true, chosen by mask
    public VaultDbModel(long localId, String name, long remoteId, Long originalKey, String role, boolean isDefault, boolean isChecked, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 97 (bits 1, 32 and 64) yields localId 0, isDefault false and isChecked
        // true whatever was passed; name, remoteId, originalKey and role always pass through.
        this((mask & 1) != 0 ? 0L : localId, name, remoteId, originalKey, role, (mask & 32) != 0 ? false : isDefault, (mask & 64) != 0 ? true : isChecked);
    }
}
