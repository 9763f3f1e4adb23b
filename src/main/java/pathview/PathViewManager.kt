/*
 * Rebuilds a row of clickable text steps each time update is called, walking parent links through
 * the group adapter. One click handler is shared by every step.
 */
package pathview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.database.adapters.GroupDBAdapter
import hostlist.GroupItem
import viewholders.ConnectionViewHolder

/**
 * Shows the path to the open group in [root]'s path view: the top level, then each group down to the
 * open one. Each step's tag is a ConnectionViewHolder with its group (none for the top level).
 */
class PathViewManager(
    private val context: Context,
    root: View,
    private val onClick: (View) -> Unit,
    private val groupDBAdapter: GroupDBAdapter
) {
    private val pathView: ViewGroup = root.findViewById<ViewGroup>(R.id.path_view)!!

    fun update(groupId: Long) {
        // Walks up from the open group through parentGroupId until a group has no parent or its
        // parent isn't found, then reverses the list so the top-most group comes first. Example:
        // for C inside B inside A the walk gives C, B, A, shown as A, B, C. An unknown groupId
        // gives an empty path, so only the top-level step appears.
        val path = generateSequence(groupDBAdapter.getItemByLocalId(groupId)) { group ->
            group.parentGroupId?.let { groupDBAdapter.getItemByLocalId(it) }
        }.toList().asReversed()
        // Old steps are cleared first, so repeated calls don't stack steps.
        pathView.removeAllViews()
        addStep(context.getString(R.string.all_hosts), null)
        path.forEach { addStep(it.title, GroupItem(it)) }
    }

    private fun addStep(title: String?, item: GroupItem?) {
        val step = TextView(context)
        step.text = title
        step.tag = ConnectionViewHolder(step, item)
        step.setOnClickListener(onClick)
        pathView.addView(step)
    }
}
