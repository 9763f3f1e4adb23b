/*
 * Checks that the pinning-configuration parser gives null for JSON with no hosts or JSON that is
 * cut off. It also checks that one host's pin list parses into its algorithm and the exact pin
 * bytes.
 */
package io.split.android.client.network

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CertificatePinningConfigurationProviderTest {
    @Test
    fun emptyOrBrokenConfigurationGivesNull() {
        assertNull(CertificatePinningConfigurationProvider.getCertificatePinningConfiguration("{}"))
        // The text stops inside the first pin object, so parsing fails, and the provider must
        // return null rather than throw.
        assertNull(CertificatePinningConfigurationProvider.getCertificatePinningConfiguration("""{"api.example.test": [{"pin": """))
    }

    @Test
    fun pinsParseIntoTheConfiguration() {
        val pin = ByteArray(32) { it.toByte() }
        // The pin goes in as a JSON number array, [0,1,...,31], and must parse back to the same 32
        // bytes.
        val json = """{"api.example.test":[{"pin":${pin.joinToString(",", "[", "]")},"algo":"sha256"}]}"""

        val pins = CertificatePinningConfigurationProvider.getCertificatePinningConfiguration(json)!!.pins

        assertEquals(setOf("api.example.test"), pins.keys)
        val parsed = pins.getValue("api.example.test").single()
        assertEquals("sha256", parsed.algorithm)
        assertArrayEquals(pin, parsed.pin)
    }
}
