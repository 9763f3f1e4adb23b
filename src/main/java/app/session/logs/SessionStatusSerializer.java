/*
 * Provides one shared serializer for SessionStatus, passing SafeEnumSerializer all five constants
 * in declaration order with UNKNOWN as the default.
 */
package app.session.logs;

import serializers.SafeEnumSerializer;

public final class SessionStatusSerializer extends SafeEnumSerializer {
    public static final SessionStatusSerializer INSTANCE = new SessionStatusSerializer();

    // Unrecognized values fall back to UNKNOWN
    private SessionStatusSerializer() {
        super((Enum[]) SessionStatus.getEntries().toArray(new SessionStatus[0]), SessionStatus.UNKNOWN);
    }
}
