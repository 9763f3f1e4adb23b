/*
 * Drives the session-logs Activity under Robolectric against a locally started sync server and the
 * app's own singleton repositories, then asserts on the composed node tree read through
 * Composition.of. Each test first stores finished sessions through saveLog, which inserts a
 * last-connection row and then records its log through the save use case, so the screen reads data
 * written the way the app writes it. setUp resets the database tables, the vault logs setting and
 * the ViewModel factory before every test, because these singletons outlive a single test. Tests
 * that need the screen they just launched read it from the newest entry in started.
 */
package com.server.auditor.ssh.client.ui.sessionlogs.presentation

import android.app.Activity
import androidx.compose.runtime.Composition
import androidx.compose.runtime.RecordedNode
import androidx.lifecycle.ViewModelProvider
import app.session.logs.ProtocolType
import app.session.logs.UploadState
import app.sessionlogs.SaveSessionLogUseCase
import app.sessionlogs.SessionLogManager
import app.sessionlogs.ApplySessionLogsLocalRetentionPolicyUseCase
import app.storage.LastConnectionsDaoRepository
import app.storage.SessionLogRepository
import app.storage.VaultRepository
import app.sync.db.LastConnectionDbModel
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.room.AppDatabase
import com.server.auditor.ssh.client.synchronization.SyncServiceHelper
import com.server.auditor.ssh.client.synchronization.api.models.ApiKey
import com.server.auditor.ssh.client.ui.sessionlogs.domain.VaultLogsSettingsDaoRepository
import connection.ConnectionStatus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import sessionlogmodels.VaultLogsSettingsEntity
import syncserver.SyncServer
import tg.DependencyProvider
import java.io.File
import java.io.RandomAccessFile

@RunWith(RobolectricTestRunner::class)
class SessionLogsScreenTest {
    /**
     * Started when the test instance is built, so each test gets its own server; close stops it.
     */
    private val server = SyncServer().start()
    /**
     * A getter, so every access goes through getInstance instead of holding one instance for the
     * whole test.
     */
    private val storage get() = TermiusStorage.getInstance()
    /**
     * Every controller that start() builds, so close can pause, stop and destroy each one, in
     * launch order.
     */
    private val started = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp(): Unit = runBlocking {
        // Clears the cached AndroidViewModelFactory singleton by reflection, so this test's screen
        // gets a factory built for the current Robolectric application and not one kept from an
        // earlier test.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        AppDatabase.getInstance().connectionDao().deleteAllConnections()
        AppDatabase.getInstance().vaultDao().clearVaults()
        // Drops any logs setting stored under -1024L, so logging is not disabled there unless a
        // test writes the row again, as the empty-state test does.
        VaultLogsSettingsDaoRepository.getInstance().delete(-1024L)
        // The API base URL is set before the account and key below, so all later calls reach this
        // test's server; userId 7 is what saveLog stamps as actorId.
        storage.apiBaseUrl = server.baseUrl
        server.addAccount("ann", "key-a")
        storage.apiKey = ApiKey("ann", "key-a")
        storage.userId = 7
        storage.teamId = null
        // Runs after clearVaults, so exactly one vault exists when the screen starts.
        VaultRepository.getInstance().insertVault(VaultRepository.createPersonalVault())
    }

    @After
    fun close() {
        started.forEach { it.pause().stop().destroy() }
        server.close()
    }

    /**
     * The controller is recorded before setup(), which drives the Activity through create, start
     * and resume.
     */
    private fun start(): Activity = Robolectric.buildActivity(SessionLogsActivity::class.java).also { started += it }.setup().get()

    /** What the screen shows once [done] holds for it. */
    private fun Activity.waitFor(done: (RecordedNode) -> Boolean): RecordedNode {
        // Polls until the predicate holds on the current root, then reads the root again instead
        // of returning one captured before the wait.
        testing.waitFor { done(Composition.of(this)!!.root) }
        return Composition.of(this)!!.root
    }

    /**
     * Exact text match, so "Status" does not match a node whose text is "Status +".
     */
    private fun RecordedNode.shows(text: String) = find { it.text == text } != null

    /** A finished session whose log is saved through the app (its last connection, then the log's record). */
    private fun saveLog(id: Long, host: String, timestamp: String, status: ConnectionStatus, type: String = "ssh", mosh: Boolean = false) = runBlocking {
        // Status is stored by its ordinal, the log starts in WRITING state, and the file name is
        // "log" plus the id, so id 2 gives "log2".
        val connection = LastConnectionDbModel(
            id = id, title = null, username = "root", host = host, connectionType = type, connectionStatus = status.ordinal,
            errorMessage = null, startupSnippetExpression = null, colorScheme = null, charset = null, localShellPath = null,
            localShellArgc = null, hostOs = null, isUseMosh = mosh, moshServerCommand = null, deviceId = null, proxyType = null, proxyHost = null,
            proxyPort = null, proxyUsername = null, proxyPassword = null, envVariables = null, encryptedWith = null,
            hostLocalId = id, createdAt = timestamp, updatedAt = null, timestamp = timestamp, actorId = storage.userId,
            customTags = emptyList(), protocol = ProtocolType.SSH, sessionLogFilename = "log$id", sessionLogFileSecretKey = null,
            sessionLogFileStatus = UploadState.WRITING,
        )
        val lastConnections = LastConnectionsDaoRepository.getInstance()
        // The connection row must exist first, because insertSessionLog is handed that same
        // connection.
        lastConnections.insert(connection)
        val sessionLogs = SessionLogRepository.getInstance()
        // The retention policy gets the same repositories and storage, so saving a log can also
        // apply the local limits.
        SaveSessionLogUseCase(sessionLogs, ApplySessionLogsLocalRetentionPolicyUseCase(storage, lastConnections, sessionLogs, SessionLogManager()))
            .insertSessionLog(connection, 3, timestamp, "checksum")
    }

    @Test
    fun rowsAreGroupedUnderTheirDateWithHostUserAndStatusAndARowClickOpensTheDesktopPromo() {
        saveLog(1, "db.example", "2026-12-14T09:00:00Z", ConnectionStatus.success)
        saveLog(2, "web.example", "2026-12-15T10:00:00Z", ConnectionStatus.unknown)
        saveLog(3, "failed.example", "2026-12-15T11:00:00Z", ConnectionStatus.failed)
        val activity = start()
        // Waits for both visible rows first; otherwise the absence check below would pass
        // trivially on a screen that has not loaded yet.
        val screen = activity.waitFor { it.shows("db.example") && it.shows("web.example") }
        assertNull(screen.find { it.text == "failed.example" })

        val lines = screen.findAll { it.kind == "Text" }.map { it.text }
        // Keeps only date headers and host lines, in screen order: the later day comes first, and
        // each host sits under its own day.
        assertEquals(listOf("Dec 15, 2026", "web.example", "Dec 14, 2026", "db.example"), lines.filter { it!!.startsWith("Dec") || it.endsWith(".example") })
        screen.withText("ann")
        screen.withText("Connected")
        screen.withText("Unknown")

        // Clicking a row starts the promo Activity. peekNextStartedActivity polls without
        // consuming the intent, and nextStartedActivity then takes it.
        screen.click("db.example")
        activity.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(ViewLogsOnDesktopPromoScreen::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aMoshRowIsTaggedMoshAndATelnetRowShowsItsUser() {
        saveLog(1, "mosh.example", "2026-12-14T09:00:00Z", ConnectionStatus.success, mosh = true)
        saveLog(2, "telnet.example", "2026-12-15T10:00:00Z", ConnectionStatus.success, type = "telnet")
        // The connection kind comes before the user: a mosh flag shows "mosh", and a telnet
        // connectionType shows "telnet".
        start().waitFor { it.shows("mosh, root") && it.shows("telnet, root") }
    }

    @Test
    fun emptyStateWithoutLogsAndWithLoggingDisabledInTheSelectedVault(): Unit = runBlocking {
        // No logs were saved, so the plain empty state appears.
        start().waitFor { it.shows("No logs in the selected vault") }

        // With logging turned off for -1024L, a second screen shows the disabled state; the first
        // Activity stays open in started until close.
        VaultLogsSettingsDaoRepository.getInstance().upsert(VaultLogsSettingsEntity(-1024L, false))
        start().waitFor { it.shows("Logs are disabled for the selected vault") && it.shows("Enable logs for this vault in Settings.") }
    }

    @Test
    fun aCollapsedColumnHidesItsTextAndStaysCollapsedOnANewScreen() {
        saveLog(1, "db.example", "2026-12-14T09:00:00Z", ConnectionStatus.success)
        // Clicking the "Status" header collapses that column.
        start().waitFor { it.shows("Connected") }.click("Status")
        started.last().get().waitFor { !it.shows("Connected") && it.shows("db.example") }

        // A fresh Activity shows the header as "Status +" and no status text, so the collapsed
        // state outlives the screen that set it.
        start().waitFor { it.shows("db.example") && it.shows("Status +") }.also { assertNull(it.find { n -> n.text == "Connected" }) }
    }

    @Test
    fun pullToRefreshAsksForASyncAndContactUsOpensItsPageOnlyForAProAccount() {
        saveLog(1, "db.example", "2026-12-14T09:00:00Z", ConnectionStatus.success)
        // The size taken before the screen starts means only requests made afterwards are counted.
        val requests = DependencyProvider.getInstance().getSyncServiceHelper().requests
        val before = requests.value.size
        storage.isProModeActive = false
        start().waitFor { it.shows("db.example") }.also {
            // The first clickable Box is treated as the refresh control; for an account without
            // pro mode there is none, and no "Contact us" either.
            assertNull(it.find { n -> n.kind == "Box" && n.onClick != null })
            assertNull(it.find { n -> n.text == "Contact us" })
        }

        // Pro mode is switched on both on the server and locally while the same Activity stays
        // open, so the running screen must pick up the change.
        server.setProMode("ann", true)
        storage.isProModeActive = true
        val activity = started.last().get()
        activity.waitFor { it.find { n -> n.kind == "Box" && n.onClick != null } != null }.find { it.kind == "Box" && it.onClick != null }!!.click()
        activity.waitFor { requests.value.size > before }
        // The refresh must end in a FULL sync request.
        assertEquals(SyncServiceHelper.Request.FULL, requests.value.last())

        activity.waitFor { it.shows("Contact us") }.click("Contact us")
        activity.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        // The started intent's data carries the account login as a query parameter.
        assertEquals("https://support.example.com/contact?login=ann", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun aRestrictedTeamVaultOffersTheWayBackToThePersonalVault(): Unit = runBlocking {
        // A team id with pro mode off, the personal vault unchecked and a team vault added leads
        // to the unavailable state.
        storage.teamId = 3
        storage.isProModeActive = false
        AppDatabase.getInstance().vaultDao().clearVaults()
        VaultRepository.getInstance().insertVaults(listOf(VaultRepository.createPersonalVault().apply { isChecked = false }, VaultRepository.createTeamVault("Member")))
        val activity = start()
        activity.waitFor { it.shows("Team vault unavailable") }.click("Back to personal vault")

        activity.waitFor { it.shows("No logs in the selected vault") }
        // Sorting by a Boolean puts false first, so the vault with originalKey -1024L comes first;
        // it must end up checked and the team vault unchecked.
        assertEquals(listOf(true, false), VaultRepository.getInstance().getVaults().sortedBy { it.originalKey != -1024L }.map { it.isChecked })
    }

    @Test
    fun oversizedLocalLogsShowTheBannerWhoseManageOpensLogsStorage() {
        saveLog(1, "db.example", "2026-12-14T09:00:00Z", ConnectionStatus.success)
        val logs = File(RuntimeEnvironment.getApplication().filesDir, "session_logs").apply { mkdirs() }
        // setLength sizes the file without writing content; at 99 MiB no banner is shown.
        RandomAccessFile(File(logs, "log1.log"), "rw").use { it.setLength(99L * 1024 * 1024) }
        start().waitFor { it.shows("db.example") }.also { assertNull(it.find { n -> n.text?.startsWith("You have") == true }) }

        // At exactly 100 MiB, and once a second log is saved while the same Activity is open, the
        // banner appears there reading "100 MB".
        RandomAccessFile(File(logs, "log1.log"), "rw").use { it.setLength(100L * 1024 * 1024) }
        saveLog(2, "web.example", "2026-12-15T10:00:00Z", ConnectionStatus.success)
        val activity = started.last().get()
        activity.waitFor { it.shows("You have 100 MB of logs stored locally") }.click("Manage")
        activity.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        // Manage opens the logs storage screen.
        assertEquals(LogsStorageScreen::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
