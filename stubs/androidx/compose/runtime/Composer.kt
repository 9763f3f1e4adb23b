// Stand-in for Jetpack Compose's Composer (androidx.compose.runtime:runtime), with l_2, its obfuscated
// name in the decompiled files (Composer is a subtype, so values pass both ways). No compiler plugin and
// no drawing: composition runs the composable functions, keeps remembered values in slots keyed by
// group path, and records what they show in a tree of RecordedNode.
package androidx.compose.runtime

import android.content.Context
import androidx.compose.ui.Clickable
import androidx.compose.ui.Modifier

abstract class l_2 internal constructor(internal val composition: Composition) {
    private class Group(val path: String) {
        val children = HashMap<Int, Int>()
        var slot = 0
    }

    private val groups = arrayListOf(Group(""))
    private var lastSlot = ""
    internal var parent = composition.root

    /** The context of the host: resources are read through it. */
    val context: Context get() = composition.context

    // Nothing is skipped: each composition runs the whole content again.
    fun getSkipping() = false
    fun skipToGroupEnd() {}
    fun h() = getSkipping()
    fun K() = skipToGroupEnd()

    internal fun startGroup(key: Int) {
        val group = groups.last()
        val count = (group.children[key] ?: 0) + 1
        group.children[key] = count
        groups.add(Group("${group.path}/$key.$count"))
    }

    internal fun endGroup() {
        groups.removeAt(groups.size - 1)
    }

    private fun nextSlot(): String {
        val group = groups.last()
        return "${group.path}#${group.slot++}".also { lastSlot = it }
    }

    fun rememberedValue(): Any? = composition.slot(nextSlot())
    fun updateRememberedValue(value: Any?) = composition.store(lastSlot, value)
    fun changed(value: Any?): Boolean {
        val old = composition.slot(nextSlot())
        composition.store(lastSlot, value)
        return old != value
    }

    /** Records [node] under the current node (clickable if [modifier] holds a click); [content] goes under it. */
    fun emit(node: RecordedNode, modifier: j1.l_2? = null, content: (() -> Unit)? = null) {
        (modifier as Modifier?)?.elements?.filterIsInstance<Clickable>()?.lastOrNull()?.let { node.onClick = it.onClick }
        parent.children.add(node)
        if (content == null) return
        val outer = parent
        parent = node
        startGroup(node.kind.hashCode())
        try {
            content()
        } finally {
            endGroup()
            parent = outer
        }
    }

    object Empty {
        override fun toString() = "Empty"
    }
}

class Composer internal constructor(composition: Composition) : l_2(composition)
