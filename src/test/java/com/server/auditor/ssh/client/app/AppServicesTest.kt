/*
 * Checks the app-wide services that the process singletons hold: the storage singleton, the
 * repositories that turn its values into flows, and the sync helper that DependencyProvider hands
 * out. record() collects flows on the test scope, and tearDown cancels that scope. The sync tests
 * read the helper's request list. The last test runs a local sync server and polls the storage
 * until a full sync has copied the server's paid state.
 */
package com.server.auditor.ssh.client.app

import android.os.Looper
import com.server.auditor.ssh.client.synchronization.SyncServiceHelper.Request
import com.server.auditor.ssh.client.synchronization.api.models.ApiKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import repositories.IsLoginedRepository
import syncserver.SyncServer
import repositories.IsProModeActiveRepository
import sync.DebouncedFullSyncRequester
import tg.DependencyProvider
import yl.SyncServiceWatchRepository

@RunWith(RobolectricTestRunner::class)
class AppServicesTest {
    /**
     * With Unconfined, a launched collector runs on the caller's thread until it first suspends.
     * record() therefore already holds the flow's current value when it returns.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @After
    fun tearDown() = scope.cancel()

    /**
     * Returns a list that keeps filling while the scope lives. Each emission is appended in order,
     * so a test can compare the whole sequence of values.
     */
    private fun <T> Flow<T>.record(): MutableList<T> = mutableListOf<T>().also { seen -> scope.launch { collect { seen += it } } }

    @Test
    fun storageKeepsWhatIsWrittenForTheNextStart() {
        // Values are written through the live instance and then read back after init rebuilds the
        // storage from the application. The assertions therefore check what was persisted, not
        // what is held in memory.
        TermiusStorage.getInstance().apply {
            apiKey = ApiKey("ann", "k1")
            teamId = 7
            setProxyEnabled(true)
        }

        TermiusStorage.init(RuntimeEnvironment.getApplication())

        val storage = TermiusStorage.getInstance()
        assertEquals("ann", storage.getAuthorizedUser())
        assertEquals(7, storage.teamId)
        // Both flags must hold together: enabling the proxy is checked along with sync being
        // enabled, while storage sync stays off.
        assertTrue(storage.isProxyEnabled && storage.isSyncEnabled())
        assertFalse(storage.isStorageSyncEnabled())
    }

    @Test
    fun loggedInAndProModeFlowsEmitOnChange() {
        val storage = TermiusStorage.getInstance()
        // Each recorded list starts with the value at subscription (false), because record()
        // collects before any write happens.
        val loggedIn = IsLoginedRepository(storage).observeIsLogined().record()
        val proMode = IsProModeActiveRepository(DependencyProvider.getProModeStorage()).observe().record()

        storage.apiKey = ApiKey("ann", "k1")
        // Idling the main looper after each write runs the work posted to it, so every write is
        // observed before the next one.
        shadowOf(Looper.getMainLooper()).idle()
        storage.isProModeActive = true
        shadowOf(Looper.getMainLooper()).idle()
        storage.apiKey = null
        shadowOf(Looper.getMainLooper()).idle()

        // Trace: false at subscription, true once an API key is set, false again when it is
        // cleared. Setting pro mode in between adds no entry here.
        assertEquals(listOf(false, true, false), loggedIn)
        assertEquals(listOf(false, true), proMode)
    }

    @Test
    fun syncRequestsReachTheSyncHelperAndCloseRequestsMakeOneSync() = runBlocking {
        val helper = DependencyProvider.getInstance().syncServiceHelper

        SyncServiceWatchRepository(helper).requestSync()
        // Three requests in a row fall inside one debounce window and count as a single request.
        repeat(3) { DebouncedFullSyncRequester.getInstance().request() }

        // The direct request is recorded at once. The debounced one has not fired yet, so the list
        // holds one entry.
        assertEquals(listOf(Request.FULL), helper.requests.value)
        // Waits up to five seconds for the debounced FULL, giving 1 direct + 1 debounced = 2
        // entries.
        withTimeout(5_000) { helper.requests.first { it.size == 2 } }
        // Sleeping one more debounce period and still finding two entries shows that the three
        // requests produced no further sync.
        Thread.sleep(DebouncedFullSyncRequester.DEBOUNCE_MS)
        assertEquals(listOf(Request.FULL, Request.FULL), helper.requests.value)
    }

    @Test
    fun syncTakesTheAccountsPaidStateFromTheServer() = SyncServer().start().use { server ->
        val storage = TermiusStorage.getInstance()
        storage.apiBaseUrl = server.baseUrl
        server.addAccount("ann", "k1")
        storage.apiKey = ApiKey("ann", "k1")
        val helper = DependencyProvider.getInstance().syncServiceHelper
        // Polls every 20 ms. If the stored pro flag does not reach the wanted value within five
        // seconds, withTimeout throws and the test fails.
        val syncedTo = { pro: Boolean -> runBlocking { withTimeout(5_000) { while (storage.isProModeActive != pro) delay(20) } } }
        assertFalse(storage.isProModeActive)

        // The account's paid state changes only on the server. The local flag follows only after
        // startFullSync has run a full sync.
        server.setProMode("ann", true)
        helper.startFullSync()
        syncedTo(true)

        server.setProMode("ann", false)
        helper.startFullSync()
        syncedTo(false)
    }
}
