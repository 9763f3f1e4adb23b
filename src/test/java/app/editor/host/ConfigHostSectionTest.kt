/*
 * Drives the host editor and the PIN screen under Robolectric. It covers port validation, where
 * the colour scheme shown comes from, and that revealing the password waits for a confirmed PIN.
 * Each check opens a fresh activity. The password test idles the main looper so that clicks and
 * activity results are handled before it asserts.
 */
package app.editor.host

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.AppStorage
import com.server.auditor.ssh.client.database.models.GroupDBModel
import com.server.auditor.ssh.client.fragments.editors.HostEditorActivity
import com.server.auditor.ssh.client.fragments.editors.HostEditorFragment
import com.server.auditor.ssh.client.pincode.PinScreenActivity
import com.server.auditor.ssh.client.widget.editors.IdentityEditorLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tg.DependencyProvider

@RunWith(RobolectricTestRunner::class)
class ConfigHostSectionTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The group id extra is added only when one is given, so a call without it opens a host
     * outside any group. setup() takes the activity through to resumed.
     */
    private fun open(groupId: Long? = null): Activity {
        val intent = Intent(app, HostEditorActivity::class.java)
        groupId?.let { intent.putExtra(HostEditorFragment.GROUP_ID, it) }
        return Robolectric.buildActivity(HostEditorActivity::class.java, intent).setup().get()
    }

    private fun Activity.colorScheme() = findViewById<TextView>(R.id.color_scheme)!!.text.toString()

    @Test
    fun canSaveOnlyWithAValidPort() {
        val activity = open()
        // The config section belongs to the single editor fragment that the activity shows.
        val section = (activity as HostEditorActivity).supportFragmentManager.fragments.filterIsInstance<HostEditorFragment>()
            .single().configSection
        val port = activity.findViewById<EditText>(R.id.port_editor)!!
        // An empty port passes. Of the values tried, 2222 passes while 70000 and 0 are rejected.
        assertTrue(section.canSave())
        port.setText("2222")
        assertTrue(section.canSave())
        port.setText("70000")
        assertFalse(section.canSave())
        port.setText("0")
        assertFalse(section.canSave())
    }

    @Test
    fun colorSchemeComesFromTheGroupChainElseTheSettingElseTheDefault() {
        // Group 2 has no scheme of its own but sits under group 1, which has one. Group 3 has
        // neither a scheme nor a parent.
        DependencyProvider.getInstance().getGroupDBAdapter().apply {
            add(GroupDBModel(1, "Prod", colorScheme = "Monokai"))
            add(GroupDBModel(2, "Db", parentGroupId = 1))
            add(GroupDBModel(3, "Plain"))
        }
        // With no group and no saved setting, the label shows the built-in default.
        assertEquals("Default", open().colorScheme())
        // apply() updates the in-memory preferences at once, so the next activity opened already
        // sees the setting.
        AppStorage.getInstance().getPreferences().edit().putString("color_scheme_settings", "Solarized").apply()
        assertEquals("Solarized", open().colorScheme())
        // Group 2 takes its parent's scheme ahead of the setting. Group 3 has nothing in its chain
        // and falls back to the setting.
        assertEquals("Monokai", open(2).colorScheme())
        assertEquals("Solarized", open(3).colorScheme())
    }

    @Test
    fun passwordShowsOnlyAfterTheConfirmedPin() {
        val activity = open()
        val identity = activity.findViewById<IdentityEditorLayout>(R.id.identity_editor)!!
        // Each click must start a PIN confirmation for result. The result is fed back and the
        // looper idled so the editor reacts before the next assertion.
        fun askPin(result: Int) {
            identity.showPasswordButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val request = shadowOf(activity).nextStartedActivityForResult
            assertEquals("pin_screen_action_confirm_4", request.intent.action)
            shadowOf(activity).receiveResult(request.intent, result, null)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // A non-null transformation method means the password is masked. Cancelling leaves it
        // masked, and only RESULT_OK clears it.
        assertTrue(identity.passwordView.transformationMethod != null)
        askPin(Activity.RESULT_CANCELED)
        assertTrue(identity.passwordView.transformationMethod != null)
        askPin(Activity.RESULT_OK)
        assertNull(identity.passwordView.transformationMethod)
    }

    @Test
    fun pinScreenConfirmsOnlyTheStoredPin() {
        // The PIN screen compares what is typed with this stored value.
        AppStorage.getInstance().getPreferences().edit().putString(PinScreenActivity.PIN_CODE, "1234").apply()
        val pin = Robolectric.buildActivity(PinScreenActivity::class.java).setup().get()
        pin.findViewById<EditText>(R.id.pin_code)!!.setText("0000")
        pin.findViewById<Button>(R.id.pin_confirm)!!.performClick()
        // A wrong PIN leaves the screen open for another try.
        assertFalse(pin.isFinishing)
        pin.findViewById<EditText>(R.id.pin_code)!!.setText("1234")
        pin.findViewById<Button>(R.id.pin_confirm)!!.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(pin).resultCode)

        val cancelled = Robolectric.buildActivity(PinScreenActivity::class.java).setup().get()
        cancelled.findViewById<Button>(R.id.pin_cancel)!!.performClick()
        assertTrue(cancelled.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).resultCode)
    }
}
