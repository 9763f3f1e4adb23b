// Stand-in for Compose's snapshot state (androidx.compose.runtime:runtime): a composition that reads a
// State runs again when its value changes.
@file:JvmName("SnapshotStateKt")

package androidx.compose.runtime

import java.util.Collections
import java.util.WeakHashMap
import kotlin.reflect.KProperty

interface State<T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

private class SnapshotMutableState<T>(private var current: T) : MutableState<T> {
    private val readers = Collections.newSetFromMap(WeakHashMap<Composition, Boolean>())

    override var value: T
        get() {
            Composition.current?.let { readers.add(it.composition) }
            return current
        }
        set(value) {
            if (value == current) return
            current = value
            // Readers are told at once on each write; Compose waits until the snapshot is applied.
            readers.toList().forEach { it.invalidate() }
        }
}

fun <T> mutableStateOf(value: T): MutableState<T> = SnapshotMutableState(value)

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value
