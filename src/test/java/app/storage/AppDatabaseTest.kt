/*
 * Tests the app database's DAOs and repositories for connections, session logs, vaults, team
 * devices, host interactions, per-vault log settings and upload analytics. It checks both one-shot
 * reads and observed flows. @Before empties every table so each test starts from nothing. The
 * builder helpers give fixed rows, and Emissions turns a flow into a queue that the test reads one
 * emission at a time.
 */
package app.storage

import app.session.logs.ProtocolType
import app.session.logs.SessionLogsSetting
import app.sessionlogs.LogsEnabledChecker
import app.sessionlogs.SessionLogsSynchronizer
import app.sessionlogs.VaultLogsSettingsUpdater
import com.server.auditor.ssh.client.ui.sessionlogs.domain.VaultLogsSettingsDaoRepository
import sessionlogmodels.VaultLogsSettingsEntity
import vaultsettings.RawSessionLogRecord
import app.session.logs.SessionStatus
import app.session.logs.UploadState
import app.sync.db.HostInteractionDbModel
import app.sync.db.LastConnectionDbModel
import app.sync.db.SessionLogDbModel
import app.sync.db.TeamDeviceDbModel
import app.sync.db.VaultDbModel
import com.server.auditor.ssh.client.room.AppDatabase
import com.server.auditor.ssh.client.synchronization.api.models.UserDeviceType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val database = AppDatabase.getInstance()

    @Before
    fun clear() = runBlocking {
        database.connectionDao().deleteAllConnections()
        database.sessionLogDao().clearSessionLogs()
        database.vaultDao().clearVaults()
        database.teamDeviceDao().clearTeamDevices()
        database.hostInteractionDao().deleteAllHostInteractions()
        // The settings table has no clear call, so every stored vault id is replaced with an empty
        // list, which removes all its rows.
        VaultLogsSettingsDaoRepository.getInstance().deleteAndUpsert(VaultLogsSettingsDaoRepository.getInstance().getAll().map { it.vaultId }, emptyList())
        // Ends with Unit so that runBlocking, and therefore this @Before method, returns Unit,
        // which the JVM sees as void as JUnit expects.
        Unit
    }

    /**
     * Every field is fixed except the host id and the upload state, so two calls with the same
     * arguments build equal rows until an id is assigned.
     */
    private fun connection(hostLocalId: Long? = 7, status: UploadState = UploadState.WRITING) = LastConnectionDbModel(
        title = "web", username = "root", host = "10.0.0.2", connectionType = "ssh", errorMessage = null,
        startupSnippetExpression = null, colorScheme = "Dark", charset = "UTF-8", localShellPath = null,
        localShellArgc = null, hostOs = "ubuntu", moshServerCommand = null, deviceId = Long.MIN_VALUE,
        proxyType = null, proxyHost = null, proxyPort = null, proxyUsername = null, proxyPassword = null,
        envVariables = null, encryptedWith = null, hostLocalId = hostLocalId, createdAt = "2024-11-23T10:00:00Z",
        updatedAt = null, timestamp = null, actorId = 3, customTags = listOf("prod", "db"), protocol = ProtocolType.SSH,
        sessionLogFilename = "web.log", sessionLogFileSecretKey = "key", sessionLogFileStatus = status
    )

    private fun sessionLog(lastConnectionId: Long, remoteId: Long = -1) =
        SessionLogDbModel(lastConnectionId, remoteId, 42, "sum", "2024-11-23T11:00:00Z", "2024-11-23T11:00:00Z", SessionStatus.CREATED, null, null)

    /**
     * The third value is always ten times the local id, and every vault gets the Owner role.
     */
    private fun vault(localId: Long, name: String, originalKey: Long?, isDefault: Boolean = false) =
        VaultDbModel(localId, name, localId * 10, originalKey, "Owner", isDefault, true)

    /** Collects a flow on IO; each receive() waits for its next emission. */
    private class Emissions<T>(flow: Flow<T>) {
        // Unlimited capacity means sending never suspends the collector, so no emission waits or
        // is lost while the test is busy.
        private val channel = Channel<T>(Channel.UNLIMITED)
        // Runs in its own scope, outside the test's runBlocking, so collecting continues while the
        // test waits. stop() cancels the job; without it the job outlives the test.
        private val job = CoroutineScope(Dispatchers.IO).launch { flow.collect { channel.send(it) } }
        // Fails with a timeout after five seconds if no emission arrives.
        suspend fun next(): T = withTimeout(5000) { channel.receive() }
        fun stop() = job.cancel()
    }

    @Test
    fun connectionsRoundTripThroughTheirDao() = runBlocking {
        val dao = database.connectionDao()
        // The insert returns the new row id, which is then set on the expected row for comparison.
        val id = dao.insertConnection(connection()) as Long
        val stored = connection().copy(id = id)
        assertEquals(stored, dao.getConnectionById(id))
        // Changes the upload state and clears the port, so the check covers both fields.
        val updated = stored.copy(sessionLogFileStatus = UploadState.UPLOADED, port = null)
        dao.updateConnection(updated)
        assertEquals(listOf(updated), dao.getAllConnections())
        assertEquals(listOf(updated), dao.getConnectionsForHost(7))
        // A null id finds nothing rather than failing.
        assertNull(dao.getConnectionById(null))
        // Removes every connection for host 7, so the count drops to zero.
        dao.deleteConnectionsForHost(7)
        assertEquals(0, dao.getConnectionsCount())
    }

    @Test
    fun observedTablesEmitAgainAfterEachWrite() = runBlocking {
        val logs = Emissions(database.sessionLogDao().observeSessionLogs())
        // The first emission is the table's current contents, empty here, before any write.
        assertEquals(emptyList<SessionLogDbModel>(), logs.next())
        database.sessionLogDao().insertSessionLog(sessionLog(5))
        // Each insert or delete brings one new emission that holds the table's whole contents.
        assertEquals(listOf(sessionLog(5)), logs.next())
        database.sessionLogDao().deleteSessionLog(5)
        assertEquals(emptyList<SessionLogDbModel>(), logs.next())
        logs.stop()

        val vaults = Emissions(VaultRepository.getInstance().observeVaults())
        assertEquals(emptyList<VaultDbModel>(), vaults.next())
        database.vaultDao().insertVault(vault(0, "Personal", null))
        assertEquals(listOf("Personal"), vaults.next()!!.map { it.name })
        vaults.stop()

        val devices = Emissions(database.teamDeviceDao().observeTeamDevices())
        assertEquals(emptyList<TeamDeviceDbModel>(), devices.next())
        database.teamDeviceDao().insertTeamDevices(listOf(TeamDeviceDbModel(9, UserDeviceType.DESKTOP, "laptop")))
        assertEquals(listOf(TeamDeviceDbModel(9, UserDeviceType.DESKTOP, "laptop")), devices.next())
        devices.stop()
    }

    @Test
    fun teamDevicesAndHostInteractionsAreKeptByTheirIds() = runBlocking {
        database.teamDeviceDao().insertTeamDevices(listOf(TeamDeviceDbModel(9, UserDeviceType.IPHONE, "phone")))
        // Inserting the same device id again replaces the row, so the later name wins.
        database.teamDeviceDao().insertTeamDevices(listOf(TeamDeviceDbModel(9, UserDeviceType.IPHONE, "new phone")))
        assertEquals("new phone", teamdevices.GetTeamDeviceInfoUseCase().execute(9)?.name)
        // An unknown device id gives null.
        assertNull(teamdevices.GetTeamDeviceInfoUseCase().execute(10))

        val hosts = database.hostInteractionDao()
        hosts.insertHostInteractions(listOf(HostInteractionDbModel(1, "a"), HostInteractionDbModel(2, "b")))
        // The update changes row 2 in place and the delete removes row 1, leaving only the updated
        // row.
        hosts.updateHostInteractions(listOf(HostInteractionDbModel(2, "c")))
        hosts.deleteHostInteraction(1)
        assertEquals(listOf(HostInteractionDbModel(2, "c")), hosts.getHostInteractions())
    }

    @Test
    fun sessionLogRepositoryDoesWhatItsNamesSay() = runBlocking {
        val repository = SessionLogRepository.getInstance()
        repository.insertAll(listOf(sessionLog(1), sessionLog(2), sessionLog(3)))
        assertEquals(listOf(1L, 2L, 3L), repository.loadAll().map { it.lastConnectionId })
        assertEquals(3, repository.loadAll().size) // reading leaves the rows in place
        repository.deleteByIds(listOf(1, 2))
        assertEquals(listOf(sessionLog(3)), repository.loadAll())
        // Inserting a log whose last-connection id already exists replaces the old row, leaving
        // one row with remote id 99.
        repository.insert(sessionLog(3, remoteId = 99))
        assertEquals(listOf(99L), repository.loadAll().map { it.remoteId })
        repository.deleteAll()
        assertTrue(repository.loadAll().isEmpty())
    }

    @Test
    fun vaultRepositoryDoesWhatItsNamesSay() = runBlocking {
        val repository = VaultRepository.getInstance()
        repository.insertVaults(listOf(vault(1, "Personal", 100, isDefault = true), vault(2, "Team", 200)))
        assertEquals(listOf("Personal", "Team"), repository.getVaults().map { it.name })
        assertEquals(1L, repository.getFirstVault()?.localId)
        // Lookup by id matches the value given as originalKey, 200, not the local id 2.
        assertEquals("Team", repository.getVaultById(200)?.name)
        assertEquals("Team", VaultRepository.getVaultNameById(200))
        repository.updateVaults(listOf(vault(2, "Ops", 200)))
        assertEquals("Ops", repository.getVaultById(200)?.name)
        // deleteVaultById works differently and takes the local id: deleting 1 removes the vault
        // whose local id is 1.
        repository.deleteVaultById(1)
        assertEquals(listOf(2L), repository.getVaults().map { it.localId })
        repository.resetVaults()
        // After a reset exactly one vault is left, and it is the default one.
        assertTrue(repository.getVaults().single().isDefault)
        repository.deleteVaults(repository.getVaults())
        assertTrue(repository.getVaults().isEmpty())
        // With no stored vault, the name lookup falls back to a fixed team-vault label.
        assertEquals("Team Vault", VaultRepository.getVaultNameById(200))
    }

    @Test
    fun lastConnectionRepositoriesReadTheRowsWithTheirSessionLogs() = runBlocking {
        val connections = LastConnectionsDaoRepository.getInstance()
        val first = connection().copy(id = connections.insert(connection()))
        val second = connection(hostLocalId = null).copy(id = connections.insert(connection(hostLocalId = null)))
        SessionLogRepository.getInstance().insert(sessionLog(first.id))
        val joined = SessionLogsAndLastConnectionsDaoRepository.create()
        val pairs = Emissions(joined.observeSessionLogsAndLastConnections())
        // The connection without a session log is left out of the joined flow.
        assertEquals(listOf(first), pairs.next().map { it.lastConnection })

        connections.update(first.copy(sessionLogFileStatus = UploadState.UPLOADED))
        // Updating the connection side of a pair makes the joined flow emit again with the new
        // state.
        assertEquals(UploadState.UPLOADED, pairs.next().single().lastConnection.sessionLogFileStatus)
        pairs.stop()
        // Asking for both ids still returns only the connection that has a session log.
        assertEquals(listOf(first.id), joined.getSessionLogsAndLastConnections(listOf(first.id, second.id)).map { it.sessionLog.lastConnectionId })
        assertEquals(listOf(second), connections.getLastConnectionsById(second.id))
        // getByIds matches the given rows by id and leaves out id 999, which is not stored.
        assertEquals(listOf(second), connections.getByIds(listOf(second, connection().copy(id = 999))))
        // deleteByIds takes rows, not ids.
        connections.deleteByIds(listOf(second))
        assertEquals(listOf(first.id), connections.getAll().map { it.id })
        connections.deleteAll()
        assertTrue(connections.loadAll().isEmpty())
    }

    @Test
    fun vaultLogsSettingsAreUpdatedSyncedAndRead() = runBlocking {
        val repository = VaultLogsSettingsDaoRepository.getInstance()
        VaultLogsSettingsUpdater(repository).updateSettings(SessionLogsSetting(false))
        // The updater writes its setting under vault id -1024.
        assertEquals(listOf(VaultLogsSettingsEntity(-1024, false)), repository.getAll())
        val checker = LogsEnabledChecker(VaultLogsSettingsDaoRepository.create())
        // The positional copy gives this vault -1024 as its third value and marks it default, so
        // it matches the updater's row and logging reads as disabled. A vault with no stored row
        // reads as enabled.
        assertFalse(checker.isLoggingEnabled(vault(1, "Personal", null).copy(1, "Personal", -1024, null, "Owner", true, true)))
        assertTrue(checker.isLoggingEnabled(vault(2, "Team", 200)))

        SessionLogsSynchronizer(repository).syncSessions(
            listOf(RawSessionLogRecord(null, SessionLogsSetting(true)), RawSessionLogRecord(20, SessionLogsSetting(false)))
        )
        // Each sync replaces the whole table. After this second call only the id-20 row remains;
        // the earlier rows, including the updater's, are gone.
        SessionLogsSynchronizer(repository).syncSessions(listOf(RawSessionLogRecord(20, SessionLogsSetting(true))))
        assertEquals(listOf(VaultLogsSettingsEntity(20, true)), repository.getAll())
        VaultLogsSettingsUpdater(repository).updateSettings(null)
        // A null setting removes the updater's row.
        assertNull(repository.getSettings(-1024))
    }

    @Test
    fun analyticsKeepTheLatestSizeOfEachConnection() = runBlocking {
        val repository = SessionLogAnalyticsRepository.getInstance()
        repository.insertEntry("a", 1)
        repository.insertEntry("b", 2)
        // A second entry for the same connection uuid replaces its size instead of adding a new
        // row.
        repository.insertEntry("a", 5)
        assertEquals(mapOf("a" to 5L, "b" to 2L), repository.getAll().associate { it.connectionUuid to it.size })
        repository.deleteEntry("a")
        assertEquals(listOf("b"), repository.getAll().map { it.connectionUuid })
    }
}
