// Stand-in: the terminal library's session manager. No terminal session runs in this program, so
// it reports no active connection.
package com.valmenex.termius.libtermius.wrappers;

import com.server.auditor.ssh.client.models.ActiveConnection;

import java.util.Collections;
import java.util.List;

public final class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public List<ActiveConnection> getActiveTerminalConnection() {
        return Collections.emptyList();
    }
}
