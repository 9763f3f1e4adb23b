/*
 * Immutable value describing one session log. It records the last connection the log belongs to,
 * its remote id, size and checksum, timestamps kept as strings, its upload status, and an optional
 * IP address and location. copy and copy$default derive changed versions, and the second
 * constructor supplies a remote id default. All nine fields take part in equality, hashing and
 * text form.
 */
package app.sync.db;

import app.session.logs.SessionStatus;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SessionLogDbModel {

    private final long lastConnectionId;
    /**
     * Set to -1 by the defaulting constructor when its mask has bit value 2 set.
     */
    private final long remoteId;
    private final long size;
    private final String checksum;
    private final String disconnectedAt;
    private final String updatedAt;
    /**
     * Compared by reference in equals, not through equals().
     */
    private final SessionStatus uploadStatus;
    /**
     * ipAddress and location are the only nullable fields: the constructor does not check them,
     * and hashCode counts a null as 0.
     */
    private final String ipAddress;
    private final String location;

    public SessionLogDbModel(long lastConnectionId, long remoteId, long size, String checksum, String disconnectedAt, String updatedAt, SessionStatus uploadStatus, String ipAddress, String location) {
        // The four required reference fields are checked here in order, so a null checksum is
        // reported before a null disconnectedAt.
        Intrinsics.checkNotNullParameter(checksum, "checksum");
        Intrinsics.checkNotNullParameter(disconnectedAt, "disconnectedAt");
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        Intrinsics.checkNotNullParameter(uploadStatus, "uploadStatus");
        this.lastConnectionId = lastConnectionId;
        this.remoteId = remoteId;
        this.size = size;
        this.checksum = checksum;
        this.disconnectedAt = disconnectedAt;
        this.updatedAt = updatedAt;
        this.uploadStatus = uploadStatus;
        this.ipAddress = ipAddress;
        this.location = location;
    }

    // Copies the model, taking each value whose bit is set in mask from the source model
    public static SessionLogDbModel copy$default(SessionLogDbModel sessionLogDbModel, long lastConnectionId, long remoteId, long size, String checksum, String disconnectedAt, String updatedAt, SessionStatus uploadStatus, String ipAddress, String location, int mask, Object obj) {
        // Example: mask 8 keeps the source checksum and takes every other value from the
        // arguments, and mask 511 (all nine bits) returns a copy equal to the source. Because copy
        // re-checks nulls, passing null for a required field whose bit is clear throws.
        return sessionLogDbModel.copy((mask & 1) != 0 ? sessionLogDbModel.lastConnectionId : lastConnectionId, (mask & 2) != 0 ? sessionLogDbModel.remoteId : remoteId, (mask & 4) != 0 ? sessionLogDbModel.size : size, (mask & 8) != 0 ? sessionLogDbModel.checksum : checksum, (mask & 16) != 0 ? sessionLogDbModel.disconnectedAt : disconnectedAt, (mask & 32) != 0 ? sessionLogDbModel.updatedAt : updatedAt, (mask & 64) != 0 ? sessionLogDbModel.uploadStatus : uploadStatus, (mask & 128) != 0 ? sessionLogDbModel.ipAddress : ipAddress, (mask & 256) != 0 ? sessionLogDbModel.location : location);
    }

    /**
     * Always returns a new instance and repeats the constructor's null checks, so the source model
     * is left unchanged.
     */
    public final SessionLogDbModel copy(long lastConnectionId, long remoteId, long size, String checksum, String disconnectedAt, String updatedAt, SessionStatus uploadStatus, String ipAddress, String location) {
        Intrinsics.checkNotNullParameter(checksum, "checksum");
        Intrinsics.checkNotNullParameter(disconnectedAt, "disconnectedAt");
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        Intrinsics.checkNotNullParameter(uploadStatus, "uploadStatus");
        return new SessionLogDbModel(lastConnectionId, remoteId, size, checksum, disconnectedAt, updatedAt, uploadStatus, ipAddress, location);
    }

    public final String getChecksum() {
        return this.checksum;
    }

    public final String getDisconnectedAt() {
        return this.disconnectedAt;
    }

    public final String getIpAddress() {
        return this.ipAddress;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionLogDbModel)) {
            return false;
        }
        SessionLogDbModel sessionLogDbModel = (SessionLogDbModel) other;
        // Compares the three longs first, then the required strings, then uploadStatus by
        // reference, then the two nullable strings; areEqual treats two nulls as equal.
        if (this.lastConnectionId != sessionLogDbModel.lastConnectionId) {
            return false;
        }
        if (this.remoteId != sessionLogDbModel.remoteId) {
            return false;
        }
        if (this.size != sessionLogDbModel.size) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checksum, sessionLogDbModel.checksum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.disconnectedAt, sessionLogDbModel.disconnectedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, sessionLogDbModel.updatedAt)) {
            return false;
        }
        if (this.uploadStatus != sessionLogDbModel.uploadStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ipAddress, sessionLogDbModel.ipAddress)) {
            return false;
        }
        return Intrinsics.areEqual(this.location, sessionLogDbModel.location);
    }

    public final long getLastConnectionId() {
        return this.lastConnectionId;
    }

    public final String getLocation() {
        return this.location;
    }

    public final long getRemoteId() {
        return this.remoteId;
    }

    public int hashCode() {
        // Folds the seven required fields with factor 31 in declaration order, then the two
        // nullable ones below with null counted as 0. These are the same fields equals compares.
        int result = ((((((Long.hashCode(this.lastConnectionId) * 31 + Long.hashCode(this.remoteId)) * 31 + Long.hashCode(this.size)) * 31 + this.checksum.hashCode()) * 31 + this.disconnectedAt.hashCode()) * 31 + this.updatedAt.hashCode()) * 31 + this.uploadStatus.hashCode()) * 31;
        String ipAddress = this.ipAddress;
        int result2 = (result + (ipAddress == null ? 0 : ipAddress.hashCode())) * 31;
        String location = this.location;
        return result2 + (location == null ? 0 : location.hashCode());
    }

    public final long getSize() {
        return this.size;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final SessionStatus getUploadStatus() {
        return this.uploadStatus;
    }

    public String toString() {
        long lastConnectionId = this.lastConnectionId;
        long remoteId = this.remoteId;
        long size = this.size;
        String checksum = this.checksum;
        String disconnectedAt = this.disconnectedAt;
        String updatedAt = this.updatedAt;
        SessionStatus uploadStatus = this.uploadStatus;
        String ipAddress = this.ipAddress;
        String location = this.location;
        // The text begins with the label SessionLogDBModel spelled exactly as shown, so anything
        // matching on this output must use that spelling.
        return "SessionLogDBModel(lastConnectionId=" + lastConnectionId + ", remoteId=" + remoteId + ", size=" + size + ", checksum=" + checksum + ", disconnectedAt=" + disconnectedAt + ", updatedAt=" + updatedAt + ", uploadStatus=" + uploadStatus + ", ipAddress=" + ipAddress + ", location=" + location + ")";
    }

    // remoteId defaults to -1 when bit 2 of mask is set
    public SessionLogDbModel(long lastConnectionId, long remoteId, long size, String checksum, String disconnectedAt, String updatedAt, SessionStatus uploadStatus, String ipAddress, String location, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 2 with remoteId 55 yields remoteId -1. Other bits of mask are ignored, and
        // every other argument passes through as given.
        this(lastConnectionId, (mask & 2) != 0 ? -1L : remoteId, size, checksum, disconnectedAt, updatedAt, uploadStatus, ipAddress, location);
    }
}
