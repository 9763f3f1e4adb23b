package app.session.logs

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A vault's session-logs setting as the sync API carries it: whether logging is on. */
@Serializable(with = SessionLogsSetting.SessionLogsSettingSerializer::class)
data class SessionLogsSetting(val value: Boolean) {

    object SessionLogsSettingSerializer : KSerializer<SessionLogsSetting> {
        override val descriptor = PrimitiveSerialDescriptor("SessionLogsSetting", PrimitiveKind.BOOLEAN)

        override fun serialize(encoder: Encoder, value: SessionLogsSetting) = encoder.encodeBoolean(value.value)

        override fun deserialize(decoder: Decoder) = SessionLogsSetting(decoder.decodeBoolean())
    }
}
