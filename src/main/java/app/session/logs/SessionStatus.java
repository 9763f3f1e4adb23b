/*
 * Lists session statuses whose SerialName strings match their constant names exactly, with UNKNOWN
 * as the catch-all used by SessionStatusSerializer. Serialization is bound to that serializer both
 * by @Serializable and by Companion.serializer().
 */
package app.session.logs;

import kotlinx.serialization.KSerializer;
import enums.SerialName;
import kotlinx.serialization.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Serializable(with = SessionStatusSerializer.class)
public enum SessionStatus {
    @SerialName("COMPLETED")
    COMPLETED,
    @SerialName("CREATED")
    CREATED,
    @SerialName("REJECTED")
    REJECTED,
    @SerialName("ABORTED")
    ABORTED,
    @SerialName("UNKNOWN")
    UNKNOWN;

    public static final SessionStatusCompanion Companion = new SessionStatusCompanion(null);

    /**
     * Created once at class initialisation; getEntries() returns this same list in declaration
     * order, from COMPLETED to UNKNOWN.
     */
    private static final EnumEntries<SessionStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SessionStatus> getEntries() {
        return $ENTRIES;
    }

    public static final class SessionStatusCompanion {
        private SessionStatusCompanion() {
        }

        public final KSerializer serializer() {
            return SessionStatusSerializer.INSTANCE;
        }

        public SessionStatusCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
