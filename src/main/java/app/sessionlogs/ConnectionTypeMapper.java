/*
 * Chooses the session-log host type for a connection by checking the mosh flag first, then the
 * quick-connection flag, and only then the connection type.
 */
package app.sessionlogs;

import connection.ConnectionType;

import kotlin.jvm.internal.Intrinsics;

import sessionlogmodels.SessionLogHostType;

public final class ConnectionTypeMapper {
    /**
     * Returns null for any connection type other than local, ssh, telnet and serial when both
     * flags are false; mosh true with an ssh type still yields MOSH.
     */
    public final SessionLogHostType mapToHostType(boolean isMoshConnection, boolean isQuickConnection, ConnectionType connectionType) {
        Intrinsics.checkNotNullParameter(connectionType, "connectionType");
        if (isMoshConnection) {
            return SessionLogHostType.MOSH;
        }
        if (isQuickConnection) {
            return SessionLogHostType.QUICK_CONNECTION;
        }
        if (connectionType == ConnectionType.local) {
            return SessionLogHostType.LOCAL_TERMINAL;
        }
        if (connectionType == ConnectionType.ssh) {
            return SessionLogHostType.SSH;
        }
        if (connectionType == ConnectionType.telnet) {
            return SessionLogHostType.TELNET;
        }
        if (connectionType == ConnectionType.serial) {
            return SessionLogHostType.SERIAL;
        }
        return null;
    }
}
