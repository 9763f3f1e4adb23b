/*
 * Converts a stored TeamDeviceDbModel into the session-log TeamDevice, translating between the two
 * device type sets by matching constant names.
 */
package app.sync.db;

import app.session.logs.DeviceType;
import app.session.logs.TeamDevice;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public abstract class TeamDeviceMapper {

    // Matches the device type by enum name, falling back to UNKNOWN
    public static final TeamDevice toTeamDevice(TeamDeviceDbModel teamDeviceDbModel) {
        Intrinsics.checkNotNullParameter(teamDeviceDbModel, "<this>");
        long id = teamDeviceDbModel.getId();
        Iterator<DeviceType> iterator = DeviceType.getEntries().iterator();
        DeviceType deviceType;
        while (true) {
            if (!iterator.hasNext()) {
                deviceType = null;
                break;
            }
            deviceType = iterator.next();
            // Compares the constant names as strings, so the two types only need matching
            // spellings. The first match ends the loop, and no match leaves deviceType null.
            if (Intrinsics.areEqual(deviceType.name(), teamDeviceDbModel.getDeviceType().name())) {
                break;
            }
        }
        if (deviceType == null) {
            deviceType = DeviceType.UNKNOWN;
        }
        return new TeamDevice(id, deviceType, teamDeviceDbModel.getName());
    }
}
