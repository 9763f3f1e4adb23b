/*
 * Wraps one boolean vault setting and serializes it as a bare JSON boolean rather than an object,
 * through the nested serializer named in the Serializable annotation.
 */
package app.session.logs

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A vault's session-logs setting as the API sends it: whether logs of the vault's connections are kept. */
@Serializable(with = SessionLogsSetting.SessionLogsSettingSerializer::class)
data class SessionLogsSetting(val value: Boolean) {

    /** The setting is a plain JSON boolean. */
    object SessionLogsSettingSerializer : KSerializer<SessionLogsSetting> {
        /**
         * A BOOLEAN primitive kind, so formats expect true or false where the setting sits.
         */
        override val descriptor = PrimitiveSerialDescriptor("app.session.logs.SessionLogsSetting", PrimitiveKind.BOOLEAN)

        override fun serialize(encoder: Encoder, value: SessionLogsSetting) = encoder.encodeBoolean(value.value)

        /**
         * Example: JSON true decodes to SessionLogsSetting(true); no fallback value is used.
         */
        override fun deserialize(decoder: Decoder) = SessionLogsSetting(decoder.decodeBoolean())
    }
}
