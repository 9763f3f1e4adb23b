/*
 * Picks the icon for a last-connection record. Records without a saved host get the unsaved icon,
 * local and serial connections get fixed icons, and other types defer to the injected OsTypeMapper
 * using the host OS.
 */
package app.sessionlogs;

import connection.ConnectionType;

import app.sync.db.LastConnectionDbModel;

import os.OsModel;

import hosts.HostIcon;

import kotlin.jvm.internal.Intrinsics;

import connections.mapping.OsTypeMapper;

public final class HostIconResolver {

    private final OsTypeMapper getHostIconUseCase;

    public HostIconResolver(OsTypeMapper getHostIconUseCase) {
        Intrinsics.checkNotNullParameter(getHostIconUseCase, "getHostIconUseCase");
        this.getHostIconUseCase = getHostIconUseCase;
    }

    public final HostIcon resolveHostIcon(LastConnectionDbModel lastConnection) {
        Intrinsics.checkNotNullParameter(lastConnection, "lastConnection");
        ConnectionType connectionType = lastConnection.getConnectionTypeEnum();
        // Checked before the connection type, so an unsaved local or serial connection still gets
        // UnsavedHostIcon.
        if (lastConnection.isHostLocalIdUnset()) {
            return HostIcon.UnsavedHostIcon.INSTANCE;
        }

        if (connectionType == ConnectionType.local) {
            OsModel.OsType osType = lastConnection.getHostOsEnum();
            // Only an android OS gives AndroidIcon; every other OS on a local connection falls
            // through to TerminalIcon.
            switch (osType) {
                case android:
                    return HostIcon.AndroidIcon.INSTANCE;
                default:
                    return HostIcon.TerminalIcon.INSTANCE;
            }
        } else if (connectionType == ConnectionType.serial) {
            return HostIcon.SerialIcon.INSTANCE;
        } else {
            return this.getHostIconUseCase.getIcon(lastConnection.getHostOsEnum());
        }
    }
}
