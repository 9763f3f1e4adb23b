package com.server.auditor.ssh.client.database.adapters

import java.util.concurrent.CopyOnWriteArrayList

/** Rows of one kind that the app holds while it runs; none until something adds them. */
abstract class ItemsDBAdapter<T> {
    private val items = CopyOnWriteArrayList<T>()

    fun add(item: T) {
        items.add(item)
    }

    fun getItems(): List<T> = items.toList()
}
