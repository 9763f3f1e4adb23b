package viewholders

import android.view.View
import hostlist.ItemViewHolder
import hostlist.ListItem

/** Holds a view that shows a host or a group, with the item it shows (null for the top level). */
class ConnectionViewHolder(view: View, var item: ListItem? = null) : ItemViewHolder(view)
