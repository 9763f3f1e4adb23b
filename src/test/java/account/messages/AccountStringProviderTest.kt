/*
 * Checks under Robolectric that the account string provider turns two-factor result codes and
 * account data into the text shown to the user.
 */
package account.messages

import com.server.auditor.ssh.client.synchronization.api.models.ApiKey
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AccountStringProviderTest {
    // The Kotlin default-argument form: bit 0 set means "use the application context".
    private val strings = AccountStringProvider(null, 1, null)

    @Test
    fun twoFactorResultCodesGiveTheirMessages() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("Two-factor authentication disabled", strings.getTwoFactorResultMessage(611834))
        assertEquals("Two-factor authentication enabled", strings.getTwoFactorResultMessage(611835))
        // Code 0 has no message and gives an empty string rather than an error.
        assertEquals("", strings.getTwoFactorResultMessage(0))
        // Compared with the resource read from the application context, so the assertion follows
        // the string's current wording.
        assertEquals(context.getString(com.server.auditor.ssh.client.R.string.two_auth_enabled), strings.getTwoAuthEnabled())
    }

    @Test
    fun displayNameFallsBackToTheUsernameThenToEmpty() {
        assertEquals("Ann Lee", strings.getDisplayName(ApiKey("ann", "k"), "Ann Lee"))
        // A blank display name counts as missing and falls back to the key's username. With no key
        // and no name the result is empty.
        assertEquals("ann", strings.getDisplayName(ApiKey("ann", "k"), "  "))
        assertEquals("", strings.getDisplayName(null, ""))
    }
}
