/*
 * Immutable record of one session log entry. It holds the user; the host's icon, name and tags;
 * the connection status; the session's creation time and duration as text; and the user's device
 * type, device name, location and IP address. Each of the eleven reference fields is checked for
 * null both in the constructor and in copy, so an instance never holds null. copy builds a new
 * item from eleven explicit values, and copy$default fills chosen values from an existing item
 * before delegating to copy. equals, hashCode and toString all cover the eleven fields in
 * declaration order.
 */
package app.session.logs;

import connection.ConnectionStatus;
import hosts.HostIcon;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SessionLogItem {
    @NotNull
    private final LogUser user;
    @NotNull
    private final HostIcon hostIcon;
    @NotNull
    private final String hostname;
    @NotNull
    private final String hostTags;
    @NotNull
    private final ConnectionStatus connectionStatus;
    /**
     * Stored as a ready-made string; nothing in this class parses or checks its format.
     */
    @NotNull
    private final String sessionCreatedTime;
    /**
     * Also kept as plain text, so no arithmetic or ordering on durations happens here.
     */
    @NotNull
    private final String sessionDuration;
    @NotNull
    private final DeviceType userDeviceType;
    @NotNull
    private final String userDeviceName;
    @NotNull
    private final String userLocation;
    @NotNull
    private final String userIpAddress;
    public static final int PREVIEW_LIMIT = 8;

    /**
     * Every parameter is checked with Intrinsics.checkNotNullParameter before any field is
     * assigned. A null argument therefore throws before the object is filled in. The second
     * argument is the parameter name reported in the exception.
     */
    public SessionLogItem(@NotNull LogUser user, @NotNull HostIcon hostIcon, @NotNull String hostname, @NotNull String hostTags, @NotNull ConnectionStatus connectionStatus, @NotNull String sessionCreatedTime, @NotNull String sessionDuration, @NotNull DeviceType userDeviceType, @NotNull String userDeviceName, @NotNull String userLocation, @NotNull String userIpAddress) {
        super();
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(hostIcon, "hostIcon");
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        Intrinsics.checkNotNullParameter(hostTags, "hostTags");
        Intrinsics.checkNotNullParameter(connectionStatus, "connectionStatus");
        Intrinsics.checkNotNullParameter(sessionCreatedTime, "sessionCreatedTime");
        Intrinsics.checkNotNullParameter(sessionDuration, "sessionDuration");
        Intrinsics.checkNotNullParameter(userDeviceType, "userDeviceType");
        Intrinsics.checkNotNullParameter(userDeviceName, "userDeviceName");
        Intrinsics.checkNotNullParameter(userLocation, "userLocation");
        Intrinsics.checkNotNullParameter(userIpAddress, "userIpAddress");
        this.user = user;
        this.hostIcon = hostIcon;
        this.hostname = hostname;
        this.hostTags = hostTags;
        this.connectionStatus = connectionStatus;
        this.sessionCreatedTime = sessionCreatedTime;
        this.sessionDuration = sessionDuration;
        this.userDeviceType = userDeviceType;
        this.userDeviceName = userDeviceName;
        this.userLocation = userLocation;
        this.userIpAddress = userIpAddress;
    }

    @NotNull
    public final LogUser getUser() {
        return this.user;
    }

    @NotNull
    public final HostIcon getHostIcon() {
        return this.hostIcon;
    }

    @NotNull
    public final String getHostname() {
        return this.hostname;
    }

    @NotNull
    public final String getHostTags() {
        return this.hostTags;
    }

    @NotNull
    public final ConnectionStatus getConnectionStatus() {
        return this.connectionStatus;
    }

    @NotNull
    public final String getSessionCreatedTime() {
        return this.sessionCreatedTime;
    }

    @NotNull
    public final String getSessionDuration() {
        return this.sessionDuration;
    }

    @NotNull
    public final DeviceType getUserDeviceType() {
        return this.userDeviceType;
    }

    @NotNull
    public final String getUserDeviceName() {
        return this.userDeviceName;
    }

    @NotNull
    public final String getUserLocation() {
        return this.userLocation;
    }

    @NotNull
    public final String getUserIpAddress() {
        return this.userIpAddress;
    }

    /**
     * Runs the same eleven null checks and then calls the constructor, which checks them a second
     * time. It always returns a new instance, even when every argument equals the current field.
     */
    @NotNull
    public final SessionLogItem copy(@NotNull LogUser user, @NotNull HostIcon hostIcon, @NotNull String hostname, @NotNull String hostTags, @NotNull ConnectionStatus connectionStatus, @NotNull String sessionCreatedTime, @NotNull String sessionDuration, @NotNull DeviceType userDeviceType, @NotNull String userDeviceName, @NotNull String userLocation, @NotNull String userIpAddress) {
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(hostIcon, "hostIcon");
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        Intrinsics.checkNotNullParameter(hostTags, "hostTags");
        Intrinsics.checkNotNullParameter(connectionStatus, "connectionStatus");
        Intrinsics.checkNotNullParameter(sessionCreatedTime, "sessionCreatedTime");
        Intrinsics.checkNotNullParameter(sessionDuration, "sessionDuration");
        Intrinsics.checkNotNullParameter(userDeviceType, "userDeviceType");
        Intrinsics.checkNotNullParameter(userDeviceName, "userDeviceName");
        Intrinsics.checkNotNullParameter(userLocation, "userLocation");
        Intrinsics.checkNotNullParameter(userIpAddress, "userIpAddress");
        return new SessionLogItem(user, hostIcon, hostname, hostTags, connectionStatus, sessionCreatedTime, sessionDuration, userDeviceType, userDeviceName, userLocation, userIpAddress);
    }

    // Copies the item; each field whose bit is set in mask is taken from the source item instead of the argument.
    public static SessionLogItem copy$default(SessionLogItem item, LogUser user, HostIcon hostIcon, String hostname, String hostTags, ConnectionStatus connectionStatus, String sessionCreatedTime, String sessionDuration, DeviceType userDeviceType, String userDeviceName, String userLocation, String userIpAddress, int mask, Object marker) {
        // Bits follow parameter order, from 1 for user up to 1024 for userIpAddress. For example,
        // a mask of 1028 (4 + 1024) keeps hostname and userIpAddress from item and takes the other
        // nine values from the arguments. A mask of 2047 sets all eleven bits and yields a
        // field-for-field copy of item. An argument whose bit is set is overwritten, so it may be
        // null. An argument whose bit is clear must be non-null, or the checks in copy throw.
        if ((mask & 1) != 0) {
            user = item.user;
        }

        if ((mask & 2) != 0) {
            hostIcon = item.hostIcon;
        }

        if ((mask & 4) != 0) {
            hostname = item.hostname;
        }

        if ((mask & 8) != 0) {
            hostTags = item.hostTags;
        }

        if ((mask & 16) != 0) {
            connectionStatus = item.connectionStatus;
        }

        if ((mask & 32) != 0) {
            sessionCreatedTime = item.sessionCreatedTime;
        }

        if ((mask & 64) != 0) {
            sessionDuration = item.sessionDuration;
        }

        if ((mask & 128) != 0) {
            userDeviceType = item.userDeviceType;
        }

        if ((mask & 256) != 0) {
            userDeviceName = item.userDeviceName;
        }

        if ((mask & 512) != 0) {
            userLocation = item.userLocation;
        }

        if ((mask & 1024) != 0) {
            userIpAddress = item.userIpAddress;
        }

        // The merged values pass through copy, so they go through the same Intrinsics.checkNotNullParameter calls as direct
        // callers of copy.
        return item.copy(user, hostIcon, hostname, hostTags, connectionStatus, sessionCreatedTime, sessionDuration, userDeviceType, userDeviceName, userLocation, userIpAddress);
    }

    /**
     * Copies each field into a local and then concatenates them as name=value pairs in declaration
     * order. Nested values such as user and hostIcon appear through their own toString.
     */
    @NotNull
    public String toString() {
        LogUser user = this.user;
        HostIcon hostIcon = this.hostIcon;
        String hostname = this.hostname;
        String hostTags = this.hostTags;
        ConnectionStatus connectionStatus = this.connectionStatus;
        String sessionCreatedTime = this.sessionCreatedTime;
        String sessionDuration = this.sessionDuration;
        DeviceType userDeviceType = this.userDeviceType;
        String userDeviceName = this.userDeviceName;
        String userLocation = this.userLocation;
        String userIpAddress = this.userIpAddress;
        return "SessionLogItem(user=" + user + ", hostIcon=" + hostIcon + ", hostname=" + hostname + ", hostTags=" + hostTags + ", connectionStatus=" + connectionStatus + ", sessionCreatedTime=" + sessionCreatedTime + ", sessionDuration=" + sessionDuration + ", userDeviceType=" + userDeviceType + ", userDeviceName=" + userDeviceName + ", userLocation=" + userLocation + ", userIpAddress=" + userIpAddress + ')';
    }

    /**
     * Folds the eleven field hashes left to right as result * 31 + next, starting from the user's
     * hash; int overflow simply wraps around. Because equals compares the same eleven fields,
     * items that are equal produce equal hashes as long as each field type keeps its own equals
     * and hashCode consistent.
     */
    public int hashCode() {
        int result = this.user.hashCode();
        result = result * 31 + this.hostIcon.hashCode();
        result = result * 31 + this.hostname.hashCode();
        result = result * 31 + this.hostTags.hashCode();
        result = result * 31 + this.connectionStatus.hashCode();
        result = result * 31 + this.sessionCreatedTime.hashCode();
        result = result * 31 + this.sessionDuration.hashCode();
        result = result * 31 + this.userDeviceType.hashCode();
        result = result * 31 + this.userDeviceName.hashCode();
        result = result * 31 + this.userLocation.hashCode();
        result = result * 31 + this.userIpAddress.hashCode();
        return result;
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch, so later
     * fields are not read once one differs. Intrinsics.areEqual compares through equals with null
     * handling.
     */
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SessionLogItem)) {
            return false;
        } else {
            SessionLogItem other = (SessionLogItem)o;
            if (!Intrinsics.areEqual(this.user, other.user)) {
                return false;
            } else if (!Intrinsics.areEqual(this.hostIcon, other.hostIcon)) {
                return false;
            } else if (!Intrinsics.areEqual(this.hostname, other.hostname)) {
                return false;
            } else if (!Intrinsics.areEqual(this.hostTags, other.hostTags)) {
                return false;
            } else if (this.connectionStatus != other.connectionStatus) {
                return false;
            } else if (!Intrinsics.areEqual(this.sessionCreatedTime, other.sessionCreatedTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sessionDuration, other.sessionDuration)) {
                return false;
            } else if (this.userDeviceType != other.userDeviceType) {
                return false;
            } else if (!Intrinsics.areEqual(this.userDeviceName, other.userDeviceName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.userLocation, other.userLocation)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.userIpAddress, other.userIpAddress);
            }
        }
    }

}
