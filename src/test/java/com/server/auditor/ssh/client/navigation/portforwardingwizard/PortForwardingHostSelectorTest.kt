/*
 * Tests the host picker of the port forwarding wizard. start() seeds two groups and three hosts,
 * one group and one host of each kind belonging to key 5, and optionally passes a target key in
 * the intent. texts() lays out a view group and reads its TextView children, so a test can check
 * the list rows and the breadcrumb path. Clicking a group opens it, clicking a path entry goes
 * back, and clicking a host finishes the activity with that host's id as the result.
 */
package com.server.auditor.ssh.client.navigation.portforwardingwizard

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import args.HostViewModel
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.database.models.GroupDBModel
import com.server.auditor.ssh.client.database.models.HostDBModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tg.DependencyProvider

@RunWith(RobolectricTestRunner::class)
class PortForwardingHostSelectorTest {

    private fun start(target: Long?): Activity {
        DependencyProvider.getInstance().apply {
            getGroupDBAdapter().add(GroupDBModel(1, "Prod"))
            // This group and host 12 carry encryptedWith 5, which keeps them out of the personal
            // listing and puts them in the team listing.
            getGroupDBAdapter().add(GroupDBModel(2, "Team group", encryptedWith = 5))
            getHostDBAdapter().add(HostDBModel(10, "db", groupId = 1))
            getHostDBAdapter().add(HostDBModel(11, "web"))
            getHostDBAdapter().add(HostDBModel(12, "team host", encryptedWith = 5))
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), PortForwardingWizardActivity::class.java)
        // Without a target no extra is set, and the picker shows the personal vault.
        target?.let { intent.putExtra(HostViewModel.TARGET_ENCRYPTED_WITH, it) }
        return Robolectric.buildActivity(PortForwardingWizardActivity::class.java, intent).setup().get()
    }

    private fun Activity.texts(id: Int): List<TextView> {
        // Posted work runs first, so the adapter has bound its rows.
        shadowOf(Looper.getMainLooper()).idle()
        val parent = findViewById<ViewGroup>(id)!!
        // A fixed 1000 by 1000 measure and layout makes the view group attach its children.
        // Without it childCount can stay at zero.
        parent.measure(1000, 1000)
        parent.layout(0, 0, 1000, 1000)
        // Every child is cast to TextView, which holds for the rows and the path entries used
        // here.
        return (0 until parent.childCount).map { parent.getChildAt(it) as TextView }
    }

    private fun Activity.rows() = texts(R.id.recycler_view).map { it.text.toString() }

    @Test
    fun groupOpensWithItsHostsAndAHostClickSelectsIt() {
        val activity = start(null)
        assertEquals("Personal Vault", activity.findViewById<TextView>(R.id.vault_selector)!!.text.toString())
        // The top level shows the group and the ungrouped host. Host db sits inside Prod, and the
        // key-5 items are hidden.
        assertEquals(listOf("Prod", "web"), activity.rows())

        activity.texts(R.id.recycler_view)[0].performClick()
        assertEquals(listOf("db"), activity.rows())
        // Opening a group adds its name to the path after the root entry.
        assertEquals(listOf("Hosts", "Prod"), activity.texts(R.id.path_view).map { it.text.toString() })

        activity.texts(R.id.path_view)[0].performClick()
        assertEquals(listOf("Prod", "web"), activity.rows())

        // The first click opens Prod again. The second then picks its only host, db.
        activity.texts(R.id.recycler_view)[0].performClick()
        activity.texts(R.id.recycler_view)[0].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, activity.isFinishing)
        // The result carries db's id, 10. The fallback of 0 would show up as a failure if the
        // extra were missing.
        assertEquals(10L, shadowOf(activity).resultIntent.getLongExtra(PortForwardingWizardActivity.SELECTED_TARGET, 0))
    }

    @Test
    fun aTeamTargetListsOnlyItsVaultsItems() {
        // With target 5, both key-5 items appear at the top level and none of the personal ones
        // do.
        assertEquals(listOf("Team group", "team host"), start(5).rows())
    }
}
