/*
 * Turns a session log's last-connection record into a date title. It falls back from the record's
 * timestamp to its creation time, and from there to the current time.
 */
package app.sessionlogs;

import app.sync.db.LastConnectionDbModel;
import app.sync.db.SessionLogAndLastConnection;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import sessionlogmodels.SessionLogTitle;

import utils.DateUtils;

public final class SessionLogTitleFormatter {
    public static final Companion Companion = new Companion(null);

    public final SessionLogTitle formatTitle(SessionLogAndLastConnection sessionLogAndLastConnection) {
        String lastConnectionTimestamp;
        Date sessionLogDate;
        Intrinsics.checkNotNullParameter(sessionLogAndLastConnection, "sessionLogAndLastConnection");
        LastConnectionDbModel lastConnection = sessionLogAndLastConnection.getLastConnection();
        String timestamp = lastConnection.getTimestamp();
        // Only a null timestamp falls back to createdAt; an empty or malformed timestamp is not
        // replaced here and goes straight to parsing.
        if (timestamp == null) {
            lastConnectionTimestamp = lastConnection.getCreatedAt();
        } else {
            lastConnectionTimestamp = timestamp;
        }
        Date parsedDate = DateUtils.parseDate(lastConnectionTimestamp);
        // If the chosen string does not parse, the title shows the moment this method runs instead
        // of failing.
        if (parsedDate == null) {
            sessionLogDate = new Date();
        } else {
            sessionLogDate = parsedDate;
        }
        // The pattern renders an abbreviated month name, a zero-padded two-digit day and a
        // four-digit year.
        String title = DateUtils.getDateFormat("MMM dd, yyyy").format(sessionLogDate);
        Intrinsics.checkNotNullExpressionValue(title, "format(...)");
        return new SessionLogTitle(title);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
