/*
 * Drives the debug panel activity and the auth steps screen under Robolectric, then checks the
 * effects on storage, the Room database, session log files, the sync helper and the transport.
 * Screens are opened through start(), which records each controller so close() can finish and
 * destroy it, and then clears the debug flag that one toggle turns on. clear() empties the
 * connection, session log and vault tables before every test. connection() and logFile() seed rows
 * and files under filesDir/session_logs so the deletion checks have something to remove.
 */
package com.server.auditor.ssh.client.debug

import android.util.Base64
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import app.session.logs.ProtocolType
import app.session.logs.SessionStatus
import app.session.logs.UploadState
import app.sync.db.LastConnectionDbModel
import app.sync.db.SessionLogDbModel
import app.sync.db.VaultDbModel
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.room.AppDatabase
import com.server.auditor.ssh.client.synchronization.SyncServiceHelper.Request
import eh.CryptoEngine
import eh.CryptoParams
import eh.CryptoSession
import kotlinx.coroutines.runBlocking
import mh.CryptoCallbacks
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import tg.DependencyProvider
import tg.TransportProvider
import java.io.File
import testing.waitFor
import testing.idle

@RunWith(RobolectricTestRunner::class)
class DebugPanelTest {
    /**
     * The same database instance is used by every test. It is reset in clear() rather than
     * recreated.
     */
    private val database = AppDatabase.getInstance()
    private val logsDir get() = File(RuntimeEnvironment.getApplication().filesDir, "session_logs")
    /**
     * Controllers of every screen a test starts, kept so close() can drive each one to destroyed.
     */
    private val started = mutableListOf<ActivityController<*>>()

    @Before
    fun clear(): Unit = runBlocking {
        database.connectionDao().deleteAllConnections()
        database.sessionLogDao().clearSessionLogs()
        database.vaultDao().clearVaults()
    }

    @After
    fun close() {
        // finish() comes first, then the lifecycle runs pause, stop and destroy, so no screen
        // outlives its test.
        started.forEach { it.get().finish(); it.pause().stop().destroy() }
        // The last toggle in the list turns this flag on, so it is reset after each test.
        DebugPanelPresenter.setDebugFlag(false)
    }

    /**
     * setup() runs the activity through create, start and resume. idle() then lets the work posted
     * during startup finish before the test reads views.
     */
    private fun <T : android.app.Activity> start(type: Class<T>): T =
        Robolectric.buildActivity(type).also { started += it }.setup().get().also { idle() }

    /**
     * A last-connection row with only the fields these tests need. The id and the log file name
     * vary; the upload state is WRITING.
     */
    private fun connection(id: Long, filename: String) = LastConnectionDbModel(
        id = id, title = "web", username = "root", host = "localhost", connectionType = "ssh", errorMessage = null,
        startupSnippetExpression = null, colorScheme = null, charset = null, localShellPath = null, localShellArgc = null,
        hostOs = null, moshServerCommand = null, deviceId = null, proxyType = null, proxyHost = null, proxyPort = null,
        proxyUsername = null, proxyPassword = null, envVariables = null, encryptedWith = null, hostLocalId = null,
        createdAt = "2024-11-23T10:00:00Z", updatedAt = null, timestamp = null, actorId = null, customTags = emptyList(),
        protocol = ProtocolType.SSH, sessionLogFilename = filename, sessionLogFileSecretKey = null,
        sessionLogFileStatus = UploadState.WRITING
    )

    /**
     * Creates the logs directory if needed and writes a small file named name.log, so a test can
     * check whether a later action deleted it.
     */
    private fun logFile(name: String) = File(logsDir.apply { mkdirs() }, "$name.log").apply { writeText("log") }

    /**
     * The order here matches the default states asserted below. Of all the switches, only auto
     * sync starts on.
     */
    private val toggles = listOf(
        R.id.debug_rate_us_switch, R.id.debug_sync_mode_switch, R.id.debug_data_shared_switch, R.id.debug_proxy_switch,
        R.id.debug_auto_sync_switch, R.id.debug_welcome_shown_switch, R.id.debug_secure_switch, R.id.debug_flag_switch
    )

    @Test
    fun eachToggleIsStoredAndShownOnTheNextAttach() {
        val panel = start(DebugPanelActivity::class.java)
        val before = toggles.map { panel.findViewById<CompoundButton>(it)!!.isChecked }
        assertEquals(listOf(false, false, false, false, true, false, false, false), before)

        // Clicking every switch once flips each stored value.
        toggles.forEach { panel.findViewById<CompoundButton>(it)!!.performClick() }
        idle()

        val settings = TermiusStorage.getInstance().insensitiveKeyValueRepository
        assertTrue(settings.getBoolean("show_rate_us_hosts_item", false) && settings.getBoolean("was_data_shared", false))
        assertTrue(TermiusStorage.getInstance().isProxyEnabled)
        // A second panel reads the stored values on attach, so every switch must show the opposite
        // of its first state.
        val again = start(DebugPanelActivity::class.java)
        assertEquals(before.map { !it }, toggles.map { again.findViewById<CompoundButton>(it)!!.isChecked })

        // Clearing the data-shared flag removes its key from the settings entirely, not just sets
        // it to false. The contains() check below relies on that.
        again.findViewById<View>(R.id.debug_clear_data_shared)!!.performClick()
        idle()
        assertFalse(again.findViewById<CompoundButton>(R.id.debug_data_shared_switch)!!.isChecked)
        assertFalse(settings.contains("was_data_shared"))
    }

    @Test
    fun fullResyncDeletesLocalLogsAndTablesThenAsksForFullSync(): Unit = runBlocking {
        database.connectionDao().insertConnection(connection(1, "a"))
        // A session log row is seeded next to the connection so the resync has both tables to
        // empty.
        database.sessionLogDao().insertSessionLog(SessionLogDbModel(1, 5, 3, "sum", "t", "t", SessionStatus.CREATED, null, null))
        val file = logFile("a")
        val requests = DependencyProvider.getInstance().syncServiceHelper.requests

        start(DebugPanelActivity::class.java).findViewById<View>(R.id.debug_full_resync)!!.performClick()
        // The test waits only for the FULL request. The checks that follow pass only if the files
        // and tables are already gone by the time the request is made.
        waitFor { Request.FULL in requests.value }

        assertFalse(file.exists())
        assertTrue(database.connectionDao().getAllConnections().isEmpty())
        assertTrue(database.sessionLogDao().getAllSessionLogs().isEmpty())
    }

    @Test
    fun sendVaultIdsDeletesTheirLogFilesAndHandsIdsToTheTransport(): Unit = runBlocking {
        // Three vaults. Only the first two ids, 11 and 12, are expected in what the transport
        // receives.
        database.vaultDao().insertVaults(listOf(
            VaultDbModel(0, "Shared", 11, 11L, "Member", false, false),
            VaultDbModel(0, "Mine", 12, 12L, "Owner", false, false),
            VaultDbModel(0, "Personal", -1024, -1024L, "Owner", true, false)
        ))
        database.connectionDao().insertConnection(connection(11, "shared"))
        val shared = logFile("shared")
        val other = logFile("other")
        val sent = TransportProvider.getTransport().sent
        // The transport's sent list is shared across the process, so only entries added after this
        // count are looked at.
        val before = sent.size

        start(DebugPanelActivity::class.java).findViewById<View>(R.id.debug_send_vault_ids)!!.performClick()
        waitFor { sent.size > before }

        // The last sent message carries exactly ids 11 and 12, in that order.
        assertEquals(listOf(11L, 12L), sent.last().ids)
        // The file named by the connection with id 11 is deleted. A file no connection refers to
        // is kept.
        assertFalse(shared.exists())
        assertTrue(other.exists())
    }

    @Test
    fun oneShotCallsShowOnTheScreen() {
        val panel = start(DebugPanelActivity::class.java)
        val message = panel.findViewById<TextView>(R.id.debug_message)!!

        panel.findViewById<View>(R.id.debug_adapters_info)!!.performClick()
        // Each one-shot action writes its result into the message view. The adapters action ends
        // with "Done" and the crypto timing starts with "time ".
        waitFor { message.text.toString() == "Done" }
        panel.findViewById<View>(R.id.debug_crypto_time_once)!!.performClick()
        waitFor { message.text.startsWith("time ") }
        panel.findViewById<View>(R.id.debug_show_dialog)!!.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        panel.findViewById<View>(R.id.debug_dismiss_dialog)!!.performClick()
        // Dismissing closes the dialog. Clearing the fields hides the message view, which the GONE
        // check confirms.
        panel.findViewById<View>(R.id.debug_clear_fields)!!.performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertEquals(View.GONE, message.visibility)
        panel.findViewById<View>(R.id.debug_close)!!.performClick()
        idle()
        assertTrue(panel.isFinishing)
    }

    @Test
    fun cryptoSessionDecryptsWhatItEncryptedAndRejectsTamperedData() {
        val storage = TermiusStorage.getInstance()
        // Builds the engine from the keys kept in storage plus their Base64-decoded encoded forms,
        // with a listener from the callbacks.
        val engine = CryptoEngine(storage.getEncryptionKeySyncSafely(), storage.getHMacKeySyncSafely(),
            Base64.decode(storage.encodedEncryptionKey, Base64.NO_WRAP), Base64.decode(storage.encodedHMacKey, Base64.NO_WRAP),
            CryptoCallbacks.Listener())
        val session = CryptoSession(true, CryptoParams(storage.salt, storage.iv, storage.macSalt), engine)

        // A round trip must return the original string.
        val sealed = session.encrypt("test 1")
        assertEquals("test 1", session.decrypt(sealed))
        // Adding one to the first byte always changes it, since the byte wraps around: for example
        // -1 + 1 gives 0 and 127 + 1 gives -128. Decrypting the altered data must return null.
        assertNull(session.decrypt(sealed.copyOf().apply { this[0] = (this[0] + 1).toByte() }))
        // Same as the first engine except that a fresh 32-byte array takes the place of the
        // decoded stored encryption key.
        val wrongKey = CryptoEngine(storage.getEncryptionKeySyncSafely(), storage.getHMacKeySyncSafely(), ByteArray(32),
            Base64.decode(storage.encodedHMacKey, Base64.NO_WRAP), CryptoCallbacks.Listener())
        // With the substituted key the session does not become initialized.
        assertFalse(CryptoSession(true, CryptoParams(storage.salt, storage.iv, storage.macSalt), wrongKey).isInitialized)
    }

    @Test
    fun authStepsScreenShowsTheStepsReplayedToIt() {
        // Calls made on the static steps object before the screen exists are replayed to it when
        // it attaches.
        AuthStepsActivity.steps.apply {
            initViews(); addPasswordStep(); addKeyStep(); addIdentityStep(); addInteractiveStep(); addFingerprintStep()
            showProgress(); markFailed()
        }
        val screen = start(AuthStepsActivity::class.java)
        val shown = screen.findViewById<LinearLayout>(R.id.auth_steps)!!
        // One text row per added step, in the order the steps were added.
        assertEquals(listOf("Password", "Key", "Identity", "Keyboard-interactive", "Fingerprint"),
            (0 until shown.childCount).map { (shown.getChildAt(it) as TextView).text.toString() })
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.auth_progress)!!.visibility)
        assertEquals("Authentication failed", screen.findViewById<TextView>(R.id.auth_result)!!.text.toString())

        // The recorded calls are used once. A second screen shows the default title and no steps.
        val again = start(AuthStepsActivity::class.java)
        assertEquals("Authentication", again.findViewById<TextView>(R.id.auth_title)!!.text.toString())
        assertEquals(0, again.findViewById<LinearLayout>(R.id.auth_steps)!!.childCount)
    }
}
