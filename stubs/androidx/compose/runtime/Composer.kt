// Stand-in for Jetpack Compose's Composer (androidx.compose.runtime:runtime); the decompiled files call
// some of its members by their obfuscated names. No compiler plugin and no drawing: composition runs the
// composable functions, keeps remembered values in slots keyed by group path, and records what they show
// in a tree of RecordedNode.
package androidx.compose.runtime

import android.content.Context
import androidx.compose.ui.Clickable
import androidx.compose.ui.Modifier

class Composer internal constructor(internal val composition: Composition) {
    private class Group(val path: String) {
        val children = HashMap<Int, Int>()
        var slot = 0
    }

    private val groups = arrayListOf(Group(""))
    private val nodes = ArrayList<RecordedNode>()
    private var lastSlot = ""
    private var pendingSlot: String? = null
    internal var parent = composition.root
    internal val locals = HashMap<CompositionLocal<*>, Any?>()

    /** The context of the host: resources are read through it. */
    val context: Context get() = composition.context

    // Nothing is skipped: each composition runs the whole content again.
    fun getSkipping() = false
    fun skipToGroupEnd() {}
    /**
     * Always true, so callers take their first-run path on every composition; Compose reports true
     * only while new groups are inserted.
     */
    fun getInserting() = true
    fun getApplier(): Any = composition
    /**
     * Always the empty map, where Compose returns the locals in scope; values given through
     * CompositionLocalProvider live in locals instead.
     */
    fun getCurrentCompositionLocalMap(): CompositionLocalMap = CompositionLocalMap.Empty

    fun startRestartGroup(key: Int): Composer = also { startGroup(key) }
    fun endRestartGroup(): ScopeUpdateScope? = null.also { endGroup() }
    fun startReplaceGroup(key: Int) = startGroup(key)
    fun endReplaceGroup() = endGroup()
    fun startReplaceableGroup(key: Int) = startGroup(key)
    fun endReplaceableGroup() = endGroup()
    fun startReusableNode() {
        pendingSlot = null
    }

    /** A layout node (Row, Column, Box: its measure policy names it); what follows goes under it. */
    fun createNode(factory: Function0<*>) {
        val node = RecordedNode("Layout")
        parent.children.add(node)
        nodes.add(parent)
        parent = node
        startGroup(nodes.size)
    }

    fun useNode() {}
    fun endNode() {
        endGroup()
        parent = nodes.removeAt(nodes.size - 1)
    }

    @Suppress("UNCHECKED_CAST")
    fun apply(value: Any?, block: Function2<*, *, *>) {
        (block as Function2<Any?, Any?, Any?>)(parent, value)
    }

    internal val compositeKeyHash get() = groups.last().path.hashCode()

    // The same members under their obfuscated names.
    fun h() = getSkipping()
    fun K() = skipToGroupEnd()
    fun e() = getInserting()
    fun i() = getApplier()
    fun q() = getCurrentCompositionLocalMap()
    fun g(key: Int) = startRestartGroup(key)
    fun j() = endRestartGroup()
    fun U(key: Int) = startReplaceGroup(key)
    fun O() = endReplaceGroup()
    fun E() {}
    fun M() = false
    fun w() {}
    fun G() = startReusableNode()
    fun t(factory: Function0<*>) = createNode(factory)
    fun r() = useNode()
    fun v() = endNode()
    fun m(value: Any?, block: Function2<*, *, *>) = apply(value, block)
    fun B() = rememberedValue()
    fun s(value: Any?) = updateRememberedValue(value)
    fun T(value: Any?) = changed(value)
    fun c(value: Int) = changed(value)
    fun a(value: Boolean) = changed(value)
    fun d(value: Long) = changed(value)
    fun D(value: Any?) = changed(value)

    internal fun startGroup(key: Int) {
        pendingSlot = null
        val group = groups.last()
        val count = (group.children[key] ?: 0) + 1
        group.children[key] = count
        groups.add(Group("${group.path}/$key.$count"))
    }

    internal fun endGroup() {
        pendingSlot = null
        groups.removeAt(groups.size - 1)
    }

    private fun nextSlot(): String {
        val group = groups.last()
        return "${group.path}#${group.slot++}".also { lastSlot = it }
    }

    fun rememberedValue(): Any? = composition.slot(nextSlot()).also { pendingSlot = lastSlot }

    /** Stores into the slot just read, or (while inserting, with no read before it) into a new one. */
    fun updateRememberedValue(value: Any?) = composition.store(pendingSlot ?: nextSlot(), value).also { pendingSlot = null }
    fun changed(value: Any?): Boolean {
        val old = composition.slot(nextSlot())
        composition.store(lastSlot, value)
        pendingSlot = null
        return old != value
    }

    fun changed(value: Int) = changed(value as Any?)
    fun changed(value: Boolean) = changed(value as Any?)
    fun changed(value: Long) = changed(value as Any?)
    fun changedInstance(value: Any?) = changed(value)

    /** Records [node] under the current node (clickable if [modifier] holds a click); [content] goes under it. */
    fun emit(node: RecordedNode, modifier: Modifier? = null, content: (() -> Unit)? = null) {
        modifier?.elements?.filterIsInstance<Clickable>()?.lastOrNull()?.let { node.onClick = it.onClick }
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

    object Empty

    companion object {
        fun getEmpty(): Any = Empty
    }
}

/** Returned by endRestartGroup: null here, as every run composes the whole content again. */
interface ScopeUpdateScope {
    fun updateScope(block: Function2<Composer, Int, *>)

    /** updateScope under its obfuscated name. */
    fun a(block: Function2<Composer, Int, *>) = updateScope(block)
}

interface CompositionLocalMap {
    object Empty : CompositionLocalMap
}
