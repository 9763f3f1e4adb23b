// Stand-in: kotlinx.serialization.json.Json under the obfuscated name the decompiled files use
// (a sealed class, so this hands on to it): a() = serializersModule, b = decodeFromString,
// c = encodeToString.
package lv

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

class b_2(val json: Json = Json { ignoreUnknownKeys = true }) {
    fun a(): SerializersModule = json.serializersModule

    fun <T> b(deserializer: DeserializationStrategy<T>, string: String): T = json.decodeFromString(deserializer, string)

    fun <T> c(serializer: SerializationStrategy<T>, value: T): String = json.encodeToString(serializer, value)
}
