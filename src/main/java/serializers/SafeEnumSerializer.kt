/*
 * Writes any enum as a plain string, using the SerialNames lookup when it gives a name and the
 * constant name otherwise. On reading, an unknown string becomes the fallback instead of an error.
 */
package serializers

import enums.SerialNames
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** An enum as its serial name; a name it doesn't know reads as [fallback]. */
open class SafeEnumSerializer(private val values: Array<Enum<*>>, private val fallback: Enum<*>) : KSerializer<Enum<*>> {
    /**
     * The descriptor is named after the fallback's enum class, so serializers for different enums
     * get different names.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(fallback.declaringJavaClass.name, PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Enum<*>) = encoder.encodeString(serialName(value))

    override fun deserialize(decoder: Decoder): Enum<*> {
        val name = decoder.decodeString()
        // Matching uses the same serialName as writing, so every written value reads back.
        // Example: with constants A and B, the string "C" decodes to fallback.
        return values.firstOrNull { serialName(it) == name } ?: fallback
    }

    private fun serialName(value: Enum<*>) = SerialNames.getSerialName(value) ?: value.name
}
