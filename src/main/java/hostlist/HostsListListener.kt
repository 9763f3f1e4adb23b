/*
 * Defines the callbacks a hosts list reports row clicks through, each with the row's position and
 * holder; a context click may come with a point or with null.
 */
package hostlist

import android.graphics.Point
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** What a hosts list does when a row is clicked, long-clicked or context-clicked. */
interface HostsListListener {
    fun onItemContextClick(position: Int, point: Point?, holder: ItemViewHolder): Boolean
    fun onItemLongClick(position: Int, holder: ItemViewHolder): Boolean
    fun onItemClick(position: Int, holder: ItemViewHolder)
}

/** The holder of one row of a hosts list. */
open class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
