package example

import androidx.compose.runtime.Composition
import com.server.auditor.ssh.client.ui.sessionlogs.presentation.SessionLogsActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The README's start command: does the host's part under Robolectric (the Application, then the
 * launcher Activity) and prints what the screen shows (the tree its composition recorded).
 * Left out of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(SessionLogsActivity::class.java).setup().get()
        println("Started ${activity.application.javaClass.simpleName} and ${activity.javaClass.simpleName}")
        println(Composition.of(activity)?.root ?: "(no composed content)")
    }
}
