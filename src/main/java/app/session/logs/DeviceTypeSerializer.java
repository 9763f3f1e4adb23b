/*
 * Provides one shared serializer for DeviceType, passing SafeEnumSerializer every constant in
 * declaration order with UNKNOWN as the default.
 */
package app.session.logs;

import serializers.SafeEnumSerializer;

public final class DeviceTypeSerializer extends SafeEnumSerializer {
    public static final DeviceTypeSerializer INSTANCE = new DeviceTypeSerializer();

    // Unrecognized values fall back to UNKNOWN
    private DeviceTypeSerializer() {
        super((Enum[]) DeviceType.getEntries().toArray(new DeviceType[0]), DeviceType.UNKNOWN);
    }
}
