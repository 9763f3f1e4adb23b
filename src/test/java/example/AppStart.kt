package example

import androidx.compose.runtime.Composition
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.ui.sessionlogs.presentation.SessionLogsActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import syncserver.SyncServer

/**
 * The README's start command: does the host's part under Robolectric (the sync server stand-in with
 * the app's API base URL pointed at it, the Application, then the launcher Activity) and prints
 * what the screen shows. Left out of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() = SyncServer().start().use { server ->
        TermiusStorage.getInstance().apiBaseUrl = server.baseUrl
        println("Sync server stand-in at ${server.baseUrl}")
        val activity = Robolectric.buildActivity(SessionLogsActivity::class.java).setup().get()
        println("Started ${activity.application.javaClass.simpleName} and ${activity.javaClass.simpleName}")
        println(Composition.of(activity)?.root ?: "(no composed content)")
    }
}
