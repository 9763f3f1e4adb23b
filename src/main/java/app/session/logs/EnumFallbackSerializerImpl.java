/*
 * Converts LogEventType values to and from a single string, accepting case differences on input
 * instead of failing. Decoding tries an exact match, then a case-insensitive match, then gives
 * null; encoding prefers the SerialName lookup and falls back to the constant name.
 */
package app.session.logs;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import enums.EnumValueResolver;
import enums.SerialNames;

public final class EnumFallbackSerializerImpl implements KSerializer {
    /**
     * A primitive STRING kind, so formats see one string value rather than an enum descriptor.
     */
    private final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("EnumSerializer", PrimitiveKind.STRING.INSTANCE);

    @Override
    public Enum deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        String decodeString = decoder.decodeString();
        EnumValueResolver enumValueResolver = EnumValueResolver.INSTANCE;
        LogEventType foundExact = (LogEventType) enumValueResolver.findExact(LogEventType.class, decodeString);
        // The case-insensitive lookup runs only when the exact lookup misses, so an exact hit
        // always wins over a case-only match.
        if (foundExact == null) {
            LogEventType logEventType = (LogEventType) enumValueResolver.findIgnoringCase(LogEventType.class, decodeString);
            if (logEventType == null) {
                // An unmatched string is only printed to standard output, not thrown, and the
                // caller receives null.
                System.out.println((Object) ("Unknown enum value found: \"" + decodeString + "\" in " + (Reflection.getOrCreateKotlinClass(LogEventType.class)).getSimpleName()));
                return null;
            }
            foundExact = logEventType;
        }
        return foundExact;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    public void serialize(Encoder encoder, Enum logEventType) {
        String serialName;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // A null value or a missing SerialName both land here; for a non-null value name()
        // supplies the text.
        if (logEventType == null || (serialName = SerialNames.getSerialName(logEventType)) == null) {
            serialName = logEventType != null ? logEventType.name() : null;
        }
        // When the value itself is null, nothing is written to the encoder.
        if (serialName != null) {
            encoder.encodeString(serialName);
        }
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (Enum) value);
    }
}
