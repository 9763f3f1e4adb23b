/*
 * Holds one optional, nullable SessionLogsSetting that is read from and written as the serial
 * element "session_logs_settings" using kotlinx.serialization. The nested serializer singleton,
 * reached through Companion.serializer(), decodes that element into a presence mask and a value.
 * It then builds the object through the mask-taking constructor. Encoding goes through the static
 * write method, which serialize calls between beginStructure and endStructure. A missing key and
 * an explicit null both give a null field, and write omits the key for a null field unless the
 * encoder asks for defaults, so decoding that output yields an equal object.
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
public final class RequestPersonalVaultApiResponse {

    /**
     * Holder through which callers obtain the serializer; the null marker argument only selects
     * the public constructor.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Null both when the element was missing and when it was explicitly null, so after decoding
     * the two cases cannot be told apart.
     */
    private final SessionLogsSetting sessionLogsSetting;

    // Bit 0 of seenMask tells whether "session_logs_settings" was present.
    public RequestPersonalVaultApiResponse(int seenMask, SessionLogsSetting sessionLogsSetting, SerializationConstructorMarker serializationConstructorMarker) {
        // Called by deserialize with the mask it built; for example, mask 0 with a non-null value
        // still stores null, because only bit 0 decides.
        if ((seenMask & 1) == 0) {
            this.sessionLogsSetting = null;
        } else {
            this.sessionLogsSetting = sessionLogsSetting;
        }
    }

    /**
     * Encodes element 0 only when the encoder is set to encode defaults or the value is non-null,
     * so a null setting normally produces no key; the constructor's null default for an absent key
     * makes the round trip consistent.
     */
    public static final void write(RequestPersonalVaultApiResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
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
        if (!(other instanceof RequestPersonalVaultApiResponse)) {
            return false;
        }
        RequestPersonalVaultApiResponse requestPersonalVaultApiResponse = (RequestPersonalVaultApiResponse) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses
        // SessionLogsSetting.equals, so equality depends only on the one field.
        if (!Intrinsics.areEqual(this.sessionLogsSetting, requestPersonalVaultApiResponse.sessionLogsSetting)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        SessionLogsSetting sessionLogsSetting = this.sessionLogsSetting;
        // A null setting hashes to 0, which keeps hashCode consistent with equals when both sides
        // are null.
        if (sessionLogsSetting == null) {
            return 0;
        }
        return sessionLogsSetting.hashCode();
    }

    public String toString() {
        return "RequestPersonalVaultApiResponse(sessionLogsSetting=" + this.sessionLogsSetting + ")";
    }

    /**
     * Stateless serializer shared through INSTANCE; serialize, deserialize and getDescriptor all
     * use the single static descriptor built in the static block.
     */
    public static final class RequestPersonalVaultApiResponseSerializer implements GeneratedSerializer<RequestPersonalVaultApiResponse> {
        public static final RequestPersonalVaultApiResponseSerializer INSTANCE = new RequestPersonalVaultApiResponseSerializer();
        public static final int bitMask;
        private static final SerialDescriptor descriptor;

        private RequestPersonalVaultApiResponseSerializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            // Describes a structure with one element; the true flag passed to addElement marks it
            // optional, so input without the key is accepted and the field stays null.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.server.auditor.ssh.client.ui.vaults.data.RequestPersonalVaultApiResponse", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("session_logs_settings", true);
            descriptor = pluginGeneratedSerialDescriptor;
            bitMask = 8;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, RequestPersonalVaultApiResponse value) {
            SerialDescriptor descriptor = RequestPersonalVaultApiResponseSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            RequestPersonalVaultApiResponse.write(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // Wraps the element serializer as nullable, matching the nullable encode and decode
            // calls used for element 0.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(SessionLogsSettingSerializer.INSTANCE)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public RequestPersonalVaultApiResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = RequestPersonalVaultApiResponseSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Starts at 1 because the sequential branch always reads element 0, so the element
            // counts as present there.
            int seenMask = 1;
            SessionLogsSetting sessionLogsSetting;
            // In sequential mode the decoder hands over elements in declaration order without
            // index lookups, so the single element is read once with no previous value.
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
                        // The value read so far is passed in as the previous value, so if the key
                        // repeats, the last decoded value is kept; the mask becomes 1 even when
                        // the decoded value is null.
                        sessionLogsSetting = (SessionLogsSetting) input.decodeNullableSerializableElement(descriptor, 0, SessionLogsSettingSerializer.INSTANCE, sessionLogsSetting);
                        seenMask = 1;
                    } else {
                        // Any index other than 0 or the end marker -1 is rejected, since the
                        // descriptor declares only index 0.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure opened by beginStructure before the object is built from the
            // collected mask and value.
            input.endStructure(descriptor);
            return new RequestPersonalVaultApiResponse(seenMask, sessionLogsSetting, null);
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

        public final KSerializer<RequestPersonalVaultApiResponse> serializer() {
            return RequestPersonalVaultApiResponseSerializer.INSTANCE;
        }
    }
}
