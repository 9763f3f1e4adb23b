/*
 * Lists device kinds for session logs, each tagged with a SerialName string whose casing differs
 * from its constant name (IPHONE carries "iPhone"). Serialization is bound to DeviceTypeSerializer
 * both by @Serializable and by the Companion's serializer() method.
 */
package app.session.logs;

import kotlinx.serialization.KSerializer;
import enums.SerialName;
import kotlinx.serialization.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Serializable(with = DeviceTypeSerializer.class)
public enum DeviceType {
    @SerialName("iPhone")
    IPHONE,
    @SerialName("Google")
    GOOGLE,
    @SerialName("Desktop")
    DESKTOP,
    @SerialName("Unknown")
    UNKNOWN;

    public static final DeviceTypeCompanion Companion = new DeviceTypeCompanion(null);

    /**
     * Built once from values(), so getEntries() gives every caller the same list in declaration
     * order, which DeviceTypeSerializer turns into its array.
     */
    private static final EnumEntries<DeviceType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DeviceType> getEntries() {
        return $ENTRIES;
    }

    public static final class DeviceTypeCompanion {
        private DeviceTypeCompanion() {
        }

        public final KSerializer serializer() {
            return DeviceTypeSerializer.INSTANCE;
        }

        public DeviceTypeCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
