/*
 * Exposes a singleton KSerializer for LogEventType that forwards every call to an
 * EnumFallbackSerializerImpl, adding LogEventType-typed entry points beside the generic ones.
 * Decoding can yield null, because the impl returns null for a string it cannot match.
 */
package app.session.logs;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

public final class EnumFallbackSerializer implements KSerializer {
    public static final EnumFallbackSerializer INSTANCE = new EnumFallbackSerializer();
    private final KSerializer impl = new EnumFallbackSerializerImpl();

    private EnumFallbackSerializer() {
    }

    @Override
    public LogEventType deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return (LogEventType) impl.deserialize(decoder);
    }

    public void serialize(Encoder encoder, LogEventType logEventType) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        impl.serialize(encoder, logEventType);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return impl.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (LogEventType) value);
    }
}
