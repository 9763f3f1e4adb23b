/*
 * A RecyclerView adapter whose rows are plain TextViews created in code. Clicks, long clicks and
 * context clicks go to the listener with the row's position at the moment of the event. Every row
 * shares the one drag listener. Binding sets the holder's item, its title and its activated state
 * from the selection array.
 */
package com.server.auditor.ssh.client.fragments.hostngroups

import android.util.SparseBooleanArray
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import hostlist.HostsListListener
import hostlist.ListItem
import viewholders.ConnectionViewHolder

/** Shows hosts and groups by title; rows whose position is set in [selected] show as activated. */
class HostsAndGroupsAdapter(
    private val selected: SparseBooleanArray,
    private val items: List<ListItem>,
    private val listener: HostsListListener,
    private val dragListener: View.OnDragListener
) : RecyclerView.Adapter<ConnectionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConnectionViewHolder {
        val holder = ConnectionViewHolder(TextView(parent.context))
        // bindingAdapterPosition is read when the click happens, not when the row was bound, so it
        // follows rows that have moved. It is RecyclerView.NO_POSITION (-1) while the row is being
        // removed.
        holder.itemView.setOnClickListener { listener.onItemClick(holder.bindingAdapterPosition, holder) }
        holder.itemView.setOnLongClickListener { listener.onItemLongClick(holder.bindingAdapterPosition, holder) }
        holder.itemView.setOnContextClickListener {
            // The context click passes null for the middle argument, unlike the other two
            // handlers.
            listener.onItemContextClick(holder.bindingAdapterPosition, null, holder)
        }
        holder.itemView.setOnDragListener(dragListener)
        return holder
    }

    override fun onBindViewHolder(holder: ConnectionViewHolder, position: Int) {
        holder.item = items[position]
        (holder.itemView as TextView).text = items[position].title
        // SparseBooleanArray.get gives false for positions never set. Selection is stored by
        // position, so inserting or removing items without updating selected moves the highlight
        // onto other rows.
        holder.itemView.isActivated = selected.get(position)
    }

    override fun getItemCount(): Int = items.size
}
