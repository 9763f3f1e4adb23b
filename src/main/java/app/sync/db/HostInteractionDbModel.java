/*
 * Immutable value holding a remote host id and the textual time of the last interaction with that
 * host; equality, hashing and text form all use both fields.
 */
package app.sync.db;

import kotlin.jvm.internal.Intrinsics;

public final class HostInteractionDbModel {

    private final long remoteHostId;
    private final String lastInteractedAt;

    public HostInteractionDbModel(long remoteHostId, String lastInteractedAt) {
        // lastInteractedAt must not be null; a null here throws before any field is set.
        Intrinsics.checkNotNullParameter(lastInteractedAt, "lastInteractedAt");
        this.remoteHostId = remoteHostId;
        this.lastInteractedAt = lastInteractedAt;
    }

    public final String getLastInteractedAt() {
        return this.lastInteractedAt;
    }

    public final long getRemoteHostId() {
        return this.remoteHostId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HostInteractionDbModel)) {
            return false;
        }
        HostInteractionDbModel hostInteractionDbModel = (HostInteractionDbModel) other;
        // Ids are compared first as primitives; the string is compared only when the ids match.
        if (this.remoteHostId != hostInteractionDbModel.remoteHostId) {
            return false;
        }
        return Intrinsics.areEqual(this.lastInteractedAt, hostInteractionDbModel.lastInteractedAt);
    }

    public int hashCode() {
        // Combines both fields with the usual factor 31, in step with equals, so equal models hash
        // alike.
        return (Long.hashCode(this.remoteHostId) * 31) + this.lastInteractedAt.hashCode();
    }

    public String toString() {
        long remoteHostId = this.remoteHostId;
        String lastInteractedAt = this.lastInteractedAt;
        return "HostInteractionDbModel(remoteHostId=" + remoteHostId + ", lastInteractedAt=" + lastInteractedAt + ")";
    }
}
