/*
 * Checks how session-log enums and personal-vault responses are written to and read from JSON. It
 * covers serial names on the wire, a fallback for unrecognised values, and optional or ignorable
 * fields in the responses.
 */
package app.session.logs

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import vault.RequestPersonalVaultApiResponse
import vault.UpdatePersonalVaultApiResponse

class SerializersTest {
    @Suppress("UNCHECKED_CAST")
    private fun <T> KSerializer<*>.typed() = this as KSerializer<T>

    @Test
    fun deviceTypeAndSessionStatusUseTheirSerialNamesAndFallBackToUnknown() {
        val devices = DeviceType.Companion.serializer().typed<Enum<*>>()
        // Encoding writes the serial name, not the constant's name.
        assertEquals("\"iPhone\"", Json.encodeToString(devices, DeviceType.IPHONE))
        assertEquals(DeviceType.DESKTOP, Json.decodeFromString(devices, "\"Desktop\""))
        assertEquals(DeviceType.UNKNOWN, Json.decodeFromString(devices, "\"Fridge\""))
        // Matching is on the exact serial name, so even the constant's own name falls back to
        // UNKNOWN.
        assertEquals(DeviceType.UNKNOWN, Json.decodeFromString(devices, "\"IPHONE\""))

        val statuses = SessionStatus.Companion.serializer().typed<Enum<*>>()
        assertEquals("\"COMPLETED\"", Json.encodeToString(statuses, SessionStatus.COMPLETED))
        assertEquals(SessionStatus.REJECTED, Json.decodeFromString(statuses, "\"REJECTED\""))
        // Here the serial names equal the constant names, and any other text reads as UNKNOWN.
        assertEquals(SessionStatus.UNKNOWN, Json.decodeFromString(statuses, "\"PAUSED\""))
    }

    @Test
    fun logEventTypeReadsExactThenIgnoringCaseAndUnknownAsNull() {
        // Tries an exact match first, then a case-insensitive one, and gives null when neither
        // fits. Encoding still writes the constant's name.
        val events = EnumFallbackSerializer.INSTANCE.typed<LogEventType?>()
        assertEquals(LogEventType.UPLOADED, Json.decodeFromString(events, "\"UPLOADED\""))
        assertEquals(LogEventType.DELETED, Json.decodeFromString(events, "\"deleted\""))
        assertNull(Json.decodeFromString(events, "\"archived\""))
        assertEquals("\"CREATED\"", Json.encodeToString(events, LogEventType.CREATED))
    }

    @Test
    fun personalVaultResponsesCarryTheSessionLogsSetting() {
        // The default Json rejects unknown keys, so this instance is needed to read a body that
        // has an extra field.
        val json = Json { ignoreUnknownKeys = true }
        val requests = RequestPersonalVaultApiResponse.RequestPersonalVaultApiResponseSerializer.INSTANCE
        val request = json.decodeFromString(requests, """{"session_logs_settings":true,"x":1}""")
        assertEquals(SessionLogsSetting(true), request.sessionLogsSetting)
        // Re-encoding keeps only the setting; the unknown key is dropped.
        assertEquals("""{"session_logs_settings":true}""", json.encodeToString(requests, request))
        // A missing setting decodes to null.
        assertNull(json.decodeFromString(requests, "{}").sessionLogsSetting)

        val update = json.decodeFromString(UpdatePersonalVaultApiResponse.UpdatePersonalVaultApiResponseSerializer.INSTANCE, """{"session_logs_settings":false}""")
        assertEquals(SessionLogsSetting(false), update.sessionLogsSetting)
    }
}
