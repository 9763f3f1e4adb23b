/*
 * Maps a UserDevice to a TeamDeviceDbModel by keeping its id, translating its device type into the
 * UserDeviceType constant with the same name, and replacing a null name with an empty string.
 */
package app.session.logs;

import app.sync.db.TeamDeviceDbModel;
import com.server.auditor.ssh.client.synchronization.api.models.UserDeviceType;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public abstract class SessionInfoMapper {
    public static final TeamDeviceDbModel toSessionInfo(UserDevice userDevice) {
        Intrinsics.checkNotNullParameter(userDevice, "<this>");
        long id = userDevice.getId();
        // Linear scan over all entries; the first name match wins, and with no match obj stays
        // null and is replaced by UNKNOWN.
        Iterator iterator = UserDeviceType.getEntries().iterator();

        // Match the device type by enum constant name
        Object obj = null;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            if (Intrinsics.areEqual(((UserDeviceType) next).name(), userDevice.getDeviceType().name())) {
                obj = next;
                break;
            }
        }
        UserDeviceType userDeviceType = (UserDeviceType) obj;
        if (userDeviceType == null) {
            userDeviceType = UserDeviceType.UNKNOWN;
        }
        String name = userDevice.getName();
        return new TeamDeviceDbModel(id, userDeviceType, name != null ? name : "");
    }
}
