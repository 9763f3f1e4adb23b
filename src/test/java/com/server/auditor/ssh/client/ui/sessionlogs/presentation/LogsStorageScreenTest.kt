/*
 * Tests the session logs storage screen and the desktop promo screen, both Compose screens that
 * are read through the recorded node tree from Composition.of(). setUp points storage at a local
 * sync server, signs in, and seeds two vaults (11 and 12) with no local logs setting. Connections
 * tie log files to a vault through their encryptedWith key. The tests check that switch changes
 * reach the server and the local settings repository, that disabling deletes only that vault's
 * files, and that a full sync copies the server's settings back to the screen.
 */
package com.server.auditor.ssh.client.ui.sessionlogs.presentation

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.Composition
import androidx.compose.runtime.RecordedNode
import androidx.lifecycle.ViewModelProvider
import app.session.logs.ProtocolType
import app.session.logs.SessionLogsSetting
import app.session.logs.UploadState
import app.sync.db.LastConnectionDbModel
import app.sync.db.VaultDbModel
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.room.AppDatabase
import com.server.auditor.ssh.client.synchronization.api.models.ApiKey
import com.server.auditor.ssh.client.ui.sessionlogs.domain.VaultLogsSettingsDaoRepository
import kotlinx.coroutines.runBlocking
import logssettings.SessionLogsRemoteSettings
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import sessionlogmodels.VaultLogsSettingsEntity
import syncserver.SyncServer
import tg.DependencyProvider
import java.io.File
import java.io.RandomAccessFile
import testing.waitFor
import testing.idle

@RunWith(RobolectricTestRunner::class)
class LogsStorageScreenTest {
    /**
     * Each test instance gets its own server, closed in close().
     */
    private val server = SyncServer().start()
    private val database get() = AppDatabase.getInstance()
    private val storage get() = TermiusStorage.getInstance()
    private val logsDir get() = File(RuntimeEnvironment.getApplication().filesDir, "session_logs")
    /**
     * Controllers of every started screen, so close() can finish and destroy them before the
     * server stops.
     */
    private val started = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp(): Unit = runBlocking {
        // AndroidViewModelFactory keeps the first test's Application in a static; each test has its own.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // The tables and the stored settings for vaults 11 and 12 are reset because the database
        // and repository singletons outlive each test.
        database.connectionDao().deleteAllConnections()
        database.vaultDao().clearVaults()
        // Removes the stored settings for vaults 11 and 12 and adds none, so both vaults begin
        // with no local setting.
        VaultLogsSettingsDaoRepository.getInstance().deleteAndUpsert(listOf(11, 12), emptyList())
        storage.apiBaseUrl = server.baseUrl
        server.addAccount("ann", "key-a")
        storage.apiKey = ApiKey("ann", "key-a")
        database.vaultDao().insertVaults(listOf(
            VaultDbModel(0, "Ops", 11, 11L, "Member", false, false),
            VaultDbModel(0, "Dev", 12, 12L, "Member", false, false),
        ))
    }

    @After
    fun close() {
        started.forEach { it.get().finish(); it.pause().stop().destroy() }
        server.close()
    }

    private fun <T : Activity> start(type: Class<T>): T =
        Robolectric.buildActivity(type).also { started += it }.setup().get().also { idle() }

    /**
     * Root of the screen's recorded composition. The test fails with a null pointer exception if
     * the activity has none.
     */
    private val Activity.screen: RecordedNode get() = Composition.of(this)!!.root

    private fun switchOf(activity: Activity, vault: String): RecordedNode =
        activity.screen.find { it.kind == "Row" && it.children.any { c -> c.text == vault } }!!.find { it.kind == "Switch" }!!

    private fun dialog(activity: Activity) = activity.screen.find { it.kind == "Dialog" }

    private fun connection(id: Long, vaultKey: Long, filename: String) = LastConnectionDbModel(
        id = id, title = "web", username = "root", host = "localhost", connectionType = "ssh", errorMessage = null,
        startupSnippetExpression = null, colorScheme = null, charset = null, localShellPath = null, localShellArgc = null,
        hostOs = null, moshServerCommand = null, deviceId = null, proxyType = null, proxyHost = null, proxyPort = null,
        proxyUsername = null, proxyPassword = null, envVariables = null, encryptedWith = vaultKey, hostLocalId = null,
        createdAt = "2026-12-15T10:00:00Z", updatedAt = null, timestamp = null, actorId = null, customTags = emptyList(),
        protocol = ProtocolType.SSH, sessionLogFilename = filename, sessionLogFileSecretKey = null,
        sessionLogFileStatus = UploadState.WRITING
    )

    private fun logFile(name: String, size: Long = 3) =
        File(logsDir.apply { mkdirs() }, "$name.log").apply { RandomAccessFile(this, "rw").use { it.setLength(size) } }

    private fun startedIntent(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    @Test
    fun switchingOffAsksFirstThenDisablesOnTheServerAndDeletesOnlyThatVaultsLogs(): Unit = runBlocking {
        database.connectionDao().insertConnection(connection(1, 11, "ops"))
        database.connectionDao().insertConnection(connection(2, 12, "dev"))
        val ops = logFile("ops")
        val dev = logFile("dev")
        val screen = start(LogsStorageScreen::class.java)
        waitFor { screen.screen.find { it.text == "Ops" } != null }

        switchOf(screen, "Ops").click()
        waitFor { dialog(screen) != null }
        dialog(screen)!!.withText("Ops")
        // The dialog is only a question. Until it is confirmed, the server has no setting for
        // vault 11.
        assertEquals(null, server.vaultLogsSetting("ann", 11))

        screen.screen.click("Disable")
        // The switch turns off once the setting is stored; the vault's logs are deleted after that.
        waitFor { switchOf(screen, "Ops").detail == "off" && !ops.exists() }
        // After Disable the dialog is gone, and both the server and the local repository store
        // false for vault 11.
        assertNull(dialog(screen))
        assertEquals(false, server.vaultLogsSetting("ann", 11))
        assertEquals(false, VaultLogsSettingsDaoRepository.getInstance().getSettings(11)?.enabled)
        assertFalse(ops.exists())
        // Vault 12's file and switch stay as they were.
        assertTrue(dev.exists())
        assertEquals("on", switchOf(screen, "Dev").detail)
        // A signed-in user sees no local storage promo.
        assertNull(screen.screen.find { it.text?.contains("stored locally") == true })
    }

    @Test
    fun cancellingTheDialogChangesNothing(): Unit = runBlocking {
        database.connectionDao().insertConnection(connection(1, 11, "ops"))
        val ops = logFile("ops")
        val screen = start(LogsStorageScreen::class.java)
        waitFor { screen.screen.find { it.text == "Ops" } != null }

        switchOf(screen, "Ops").click()
        waitFor { dialog(screen) != null }
        screen.screen.click("Cancel")
        waitFor { dialog(screen) == null }

        // Cancelling leaves the switch on, sends nothing to the server and keeps the file.
        assertEquals("on", switchOf(screen, "Ops").detail)
        assertNull(server.vaultLogsSetting("ann", 11))
        assertTrue(ops.exists())
    }

    @Test
    fun switchingOnEnablesAtOnceAndAFailedChangeIsTold(): Unit = runBlocking {
        VaultLogsSettingsDaoRepository.getInstance().upsert(VaultLogsSettingsEntity(11, false))
        VaultLogsSettingsDaoRepository.getInstance().upsert(VaultLogsSettingsEntity(12, false))
        val screen = start(LogsStorageScreen::class.java)
        waitFor { screen.screen.find { it.text == "Ops" } != null }
        assertEquals("off", switchOf(screen, "Ops").detail)

        // A wrong key makes the server reject the change. The screen shows a toast and keeps the
        // switch off.
        storage.apiKey = ApiKey("ann", "wrong")
        switchOf(screen, "Dev").click()
        waitFor { ShadowToast.getTextOfLatestToast() == "Could not enable logs for Dev" }
        assertEquals("off", switchOf(screen, "Dev").detail)

        storage.apiKey = ApiKey("ann", "key-a")
        switchOf(screen, "Ops").click()
        waitFor { switchOf(screen, "Ops").detail == "on" }
        // Turning a switch on applies at once, with no confirmation dialog.
        assertNull(dialog(screen))
        assertEquals(true, server.vaultLogsSetting("ann", 11))
    }

    @Test
    fun aSyncTakesEveryVaultsSettingFromTheServer(): Unit = runBlocking {
        // Vault 12 is set to false through the remote settings before the screen starts. Vault 11
        // is off only locally.
        SessionLogsRemoteSettings().updateVault(12, SessionLogsSetting(false))
        VaultLogsSettingsDaoRepository.getInstance().upsert(VaultLogsSettingsEntity(11, false))
        val screen = start(LogsStorageScreen::class.java)
        waitFor { screen.screen.find { it.text == "Ops" } != null }
        assertEquals("off", switchOf(screen, "Ops").detail)

        DependencyProvider.getInstance().syncServiceHelper.startFullSync()
        // After the full sync, vault 11 shows on and vault 12 shows off, so the local value for 11
        // was replaced as well.
        waitFor { switchOf(screen, "Ops").detail == "on" && switchOf(screen, "Dev").detail == "off" }
    }

    @Test
    fun loggedOutUserWithAHundredMegabytesSeesTheCreateAccountPromo() {
        storage.apiKey = null
        // 100 × 1024 × 1024 = 104,857,600 bytes, which the screen reports as "100 MB" when no user
        // is signed in.
        logFile("big", 100L * 1024 * 1024)
        val screen = start(LogsStorageScreen::class.java)
        waitFor { screen.screen.find { it.text == "You have 100 MB of logs stored locally" } != null }

        screen.screen.click("Create account")
        idle()
        assertEquals(Intent.ACTION_VIEW, startedIntent(screen)?.action)
    }

    @Test
    fun backFinishesAndContactUsOpensTheLinkWithTheLogin() {
        val screen = start(LogsStorageScreen::class.java)
        screen.screen.click("Contact us")
        // Uses peek, so the wait does not take the intent off the queue. startedIntent() below
        // then reads it.
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        // The opened link carries the account login as a query parameter.
        assertEquals("https://support.example.com/contact?login=ann", startedIntent(screen)?.dataString)

        // The only icon button on the screen is the back button.
        screen.screen.find { it.kind == "IconButton" }!!.click()
        waitFor { screen.isFinishing }
    }

    /** The tab starts it by Intent (SessionLogsScreenTest); here it is started directly. */
    @Test
    fun viewLogsOnDesktopPromoShowsTheLinkAndGoesBack() {
        val promo = start(ViewLogsOnDesktopPromoScreen::class.java)
        promo.screen.withText("View logs on desktop")
        promo.screen.withText("Session logs can be replayed in the desktop app.")

        promo.screen.click("Open link")
        // Open link starts a view of the download link. Back finishes the screen at once, so no
        // wait is needed.
        assertEquals("https://example.com/download", startedIntent(promo)?.dataString)
        promo.screen.click("Back")
        assertTrue(promo.isFinishing)
    }
}
