/*
 * Holds one optional, nullable SessionLogsSetting that kotlinx.serialization maps to the serial
 * element "session_logs_settings". Decoding runs through the nested singleton serializer, which
 * Companion.serializer() returns. It records whether the element appeared in a one-bit mask and
 * passes the mask and value to the mask-taking constructor. Encoding calls the static write method
 * inside a begin/end structure pair. A null field is left out of the output unless the encoder
 * encodes defaults, and an absent key decodes back to null, so the two directions agree.
 */
package vault;

import app.session.logs.SessionLogsSetting;
import app.session.logs.SessionLogsSetting.SessionLogsSettingSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class UpdatePersonalVaultApiResponse {

    /**
     * Static holder exposing serializer(); the null DefaultConstructorMarker only routes to the
     * private constructor.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Null when the element was absent or carried null; the decoded object keeps no record of
     * which case occurred.
     */
    private final SessionLogsSetting sessionLogsSetting;

    // Bit 0 of seenMask tells whether "session_logs_settings" was present.
    public UpdatePersonalVaultApiResponse(int seenMask, SessionLogsSetting sessionLogsSetting, SerializationConstructorMarker serializationConstructorMarker) {
        // Only bit 0 matters: with the bit clear, the passed value is ignored and the field is
        // null, for example mask 0 with a non-null value.
        if ((seenMask & 1) == 0) {
            this.sessionLogsSetting = null;
        } else {
            this.sessionLogsSetting = sessionLogsSetting;
        }
    }

    /**
     * Writes element 0 when the encoder is configured to encode defaults or the setting is
     * non-null; otherwise the key is omitted, and decoding then restores the same null.
     */
    public static final void write(UpdatePersonalVaultApiResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.sessionLogsSetting != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, SessionLogsSettingSerializer.INSTANCE, self.sessionLogsSetting);
        }
    }

    public final SessionLogsSetting getSessionLogsSetting() {
        return this.sessionLogsSetting;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdatePersonalVaultApiResponse)) {
            return false;
        }
        UpdatePersonalVaultApiResponse updatePersonalVaultApiResponse = (UpdatePersonalVaultApiResponse) other;
        // Intrinsics.areEqual handles null on either side, so two instances with null settings are
        // equal.
        if (!Intrinsics.areEqual(this.sessionLogsSetting, updatePersonalVaultApiResponse.sessionLogsSetting)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        SessionLogsSetting sessionLogsSetting = this.sessionLogsSetting;
        // Returns 0 for a null setting so that equal instances with null fields hash alike.
        if (sessionLogsSetting == null) {
            return 0;
        }
        return sessionLogsSetting.hashCode();
    }

    public String toString() {
        return "UpdatePersonalVaultApiResponse(sessionLogsSetting=" + this.sessionLogsSetting + ")";
    }

    /**
     * Shared stateless serializer; every method reads the one descriptor that the static block
     * initializes.
     */
    public static final class UpdatePersonalVaultApiResponseSerializer implements GeneratedSerializer<UpdatePersonalVaultApiResponse> {
        public static final UpdatePersonalVaultApiResponseSerializer INSTANCE = new UpdatePersonalVaultApiResponseSerializer();
        public static final int bitMask;
        private static final SerialDescriptor descriptor;

        private UpdatePersonalVaultApiResponseSerializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            // Declares exactly one element; the true flag marks it optional, which lets the
            // non-sequential loop finish without ever seeing index 0.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.server.auditor.ssh.client.ui.vaults.data.UpdatePersonalVaultApiResponse", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("session_logs_settings", true);
            descriptor = pluginGeneratedSerialDescriptor;
            bitMask = 8;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, UpdatePersonalVaultApiResponse value) {
            SerialDescriptor descriptor = UpdatePersonalVaultApiResponseSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            UpdatePersonalVaultApiResponse.write(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // The nullable wrapper matches the nullable element calls in write and deserialize.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(SessionLogsSettingSerializer.INSTANCE)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public UpdatePersonalVaultApiResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = UpdatePersonalVaultApiResponseSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Preset to 1 for the sequential branch, which always decodes element 0.
            int seenMask = 1;
            SessionLogsSetting sessionLogsSetting;
            // When the decoder reads sequentially, elements arrive in declaration order, so
            // element 0 is decoded directly with no previous value.
            if (input.decodeSequentially()) {
                sessionLogsSetting = (SessionLogsSetting) input.decodeNullableSerializableElement(descriptor, 0, SessionLogsSettingSerializer.INSTANCE, null);
            } else {
                boolean reading = true;
                seenMask = 0;
                sessionLogsSetting = null;
                // Read elements until the decoder reports the end of the structure.
                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // Hands the earlier value back as the previous value; a repeated key
                        // overwrites it, and the mask is set even for a decoded null.
                        sessionLogsSetting = (SessionLogsSetting) input.decodeNullableSerializableElement(descriptor, 0, SessionLogsSettingSerializer.INSTANCE, sessionLogsSetting);
                        seenMask = 1;
                    } else {
                        // The descriptor has only index 0, so any other index except the end
                        // marker -1 raises UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // Must match the beginStructure call before the result object is constructed.
            input.endStructure(descriptor);
            return new UpdatePersonalVaultApiResponse(seenMask, sessionLogsSetting, null);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<UpdatePersonalVaultApiResponse> serializer() {
            return UpdatePersonalVaultApiResponseSerializer.INSTANCE;
        }
    }
}
