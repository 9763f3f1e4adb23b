/*
 * Immutable pairing of a session log with the last connection it belongs to, so both can be passed
 * or compared as one value. Equality and hashing delegate to the two parts.
 */
package app.sync.db;

import kotlin.jvm.internal.Intrinsics;

public final class SessionLogAndLastConnection {
    private final SessionLogDbModel sessionLog;
    private final LastConnectionDbModel lastConnection;

    public SessionLogAndLastConnection(SessionLogDbModel sessionLog, LastConnectionDbModel lastConnection) {
        // Both parts are required: a null for either throws before assignment, so the getters
        // never return null.
        Intrinsics.checkNotNullParameter(sessionLog, "sessionLog");
        Intrinsics.checkNotNullParameter(lastConnection, "lastConnection");
        this.sessionLog = sessionLog;
        this.lastConnection = lastConnection;
    }

    public final LastConnectionDbModel getLastConnection() {
        return this.lastConnection;
    }

    public final SessionLogDbModel getSessionLog() {
        return this.sessionLog;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionLogAndLastConnection)) {
            return false;
        }
        SessionLogAndLastConnection sessionLogAndLastConnection = (SessionLogAndLastConnection) other;
        // sessionLog is compared first; lastConnection is checked only when the logs are equal.
        if (!Intrinsics.areEqual(this.sessionLog, sessionLogAndLastConnection.sessionLog)) {
            return false;
        }
        return Intrinsics.areEqual(this.lastConnection, sessionLogAndLastConnection.lastConnection);
    }

    public int hashCode() {
        // Relies on the hashCode of both parts; it agrees with equals only as long as each part's
        // own equals and hashCode agree.
        return (this.sessionLog.hashCode() * 31) + this.lastConnection.hashCode();
    }

    public String toString() {
        SessionLogDbModel sessionLogDbModel = this.sessionLog;
        LastConnectionDbModel lastConnectionDbModel = this.lastConnection;
        return "SessionLogAndLastConnection(sessionLog=" + sessionLogDbModel + ", lastConnection=" + lastConnectionDbModel + ")";
    }
}
