/*
 * Immutable value for a team device: a numeric id, a device type from the sync API models, and a
 * name. All three are required and all are used in equality, hashing and text form.
 */
package app.sync.db;

import com.server.auditor.ssh.client.synchronization.api.models.UserDeviceType;

import kotlin.jvm.internal.Intrinsics;

public final class TeamDeviceDbModel {

    private final long id;
    /**
     * The constant name of this value is what TeamDeviceMapper matches against the session-log
     * DeviceType entries.
     */
    private final UserDeviceType deviceType;
    private final String name;

    public TeamDeviceDbModel(long id, UserDeviceType deviceType, String name) {
        // deviceType and name must not be null; either null throws before assignment.
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.deviceType = deviceType;
        this.name = name;
    }

    public final UserDeviceType getDeviceType() {
        return this.deviceType;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TeamDeviceDbModel)) {
            return false;
        }
        TeamDeviceDbModel teamDeviceDbModel = (TeamDeviceDbModel) other;
        if (this.id != teamDeviceDbModel.id) {
            return false;
        }
        // deviceType is compared by reference, then name by value.
        if (this.deviceType != teamDeviceDbModel.deviceType) {
            return false;
        }
        return Intrinsics.areEqual(this.name, teamDeviceDbModel.name);
    }

    public int hashCode() {
        // Folds id, deviceType and name with factor 31, in the same order that equals compares
        // them.
        return (((Long.hashCode(this.id) * 31) + this.deviceType.hashCode()) * 31) + this.name.hashCode();
    }

    public String toString() {
        long id = this.id;
        UserDeviceType userDeviceType = this.deviceType;
        String name = this.name;
        return "TeamDeviceDbModel(id=" + id + ", deviceType=" + userDeviceType + ", name=" + name + ")";
    }
}
