package com.server.auditor.ssh.client.ui.sessionlogs.presentation

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.runtime.Composition
import androidx.compose.runtime.RecordedNode
import app.session.logs.ProtocolType
import app.session.logs.UploadState
import app.sync.db.LastConnectionDbModel
import app.sync.db.VaultDbModel
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.room.AppDatabase
import com.server.auditor.ssh.client.synchronization.api.models.ApiKey
import com.server.auditor.ssh.client.ui.sessionlogs.domain.VaultLogsSettingsDaoRepository
import kotlinx.coroutines.runBlocking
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
import java.io.File
import java.io.RandomAccessFile

@RunWith(RobolectricTestRunner::class)
class LogsStorageScreenTest {
    private val server = SyncServer().start()
    private val database = AppDatabase.getInstance()
    private val storage = TermiusStorage.getInstance()
    private val logsDir get() = File(RuntimeEnvironment.getApplication().filesDir, "session_logs")
    private val started = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp(): Unit = runBlocking {
        database.connectionDao().deleteAllConnections()
        database.vaultDao().clearVaults()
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
        started.forEach { it.pause().stop().destroy() }
        server.close()
    }

    private fun <T : Activity> start(type: Class<T>): T =
        Robolectric.buildActivity(type).also { started += it }.setup().get().also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            idle()
        }
    }

    private val Activity.screen: RecordedNode get() = Composition.of(this)!!.root

    @Test
    fun tree() {
        val s = start(LogsStorageScreen::class.java)
        waitFor { s.screen.find { it.text == "Ops" } != null }
        println(s.screen)
    }
}
