/*
 * Immutable value recording a session log's size for one connection, keyed by a local id. All
 * three fields drive equality, hashing and text form, and a second constructor lets callers leave
 * localId at its default.
 */
package app.sync.db;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SessionLogAnalyticsDbModel {
    private final long localId;
    private final String connectionUuid;
    private final long size;

    public SessionLogAnalyticsDbModel(long localId, String connectionUuid, long size) {
        // connectionUuid must not be null; a null throws before any field is assigned.
        Intrinsics.checkNotNullParameter(connectionUuid, "connectionUuid");
        this.localId = localId;
        this.connectionUuid = connectionUuid;
        this.size = size;
    }

    public final String getConnectionUuid() {
        return this.connectionUuid;
    }

    public final long getLocalId() {
        return this.localId;
    }

    public final long getSize() {
        return this.size;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionLogAnalyticsDbModel)) {
            return false;
        }
        SessionLogAnalyticsDbModel sessionLogAnalyticsDbModel = (SessionLogAnalyticsDbModel) other;
        if (this.localId != sessionLogAnalyticsDbModel.localId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.connectionUuid, sessionLogAnalyticsDbModel.connectionUuid)) {
            return false;
        }
        return this.size == sessionLogAnalyticsDbModel.size;
    }

    public int hashCode() {
        // Folds localId, connectionUuid and size in that order with factor 31, so it agrees with
        // equals, which compares the same three fields.
        return (((Long.hashCode(this.localId) * 31) + this.connectionUuid.hashCode()) * 31) + Long.hashCode(this.size);
    }

    public String toString() {
        long localId = this.localId;
        String connectionUuid = this.connectionUuid;
        long size = this.size;
        return "SessionLogAnalyticsDbModel(localId=" + localId + ", connectionUuid=" + connectionUuid + ", size=" + size + ")";
    }

    // localId defaults to 0 when bit 1 of mask is set
    public SessionLogAnalyticsDbModel(long localId, String connectionUuid, long size, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 1 with localId 42 builds a model with localId 0, while mask 0 keeps 42;
        // only bit value 1 of mask is looked at.
        this((mask & 1) != 0 ? 0L : localId, connectionUuid, size);
    }
}
