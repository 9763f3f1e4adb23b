// Stand-in for Compose's ComposeUiNode.Companion (androidx.compose.ui:ui), whose members the decompiled
// files also call by their obfuscated names (a constructor, b setCompositeKeyHash, c setMeasurePolicy, d
// setModifier, e setResolvedCompositionLocals). The setters act on the node being recorded: the measure policy names
// it, a modifier's click makes it clickable.
package androidx.compose.ui.node

import androidx.compose.runtime.RecordedNode
import androidx.compose.ui.Clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

private fun setter(set: (RecordedNode, Any?) -> Unit) = object : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?) = set(p1 as RecordedNode, p2)
}

interface ComposeUiNode {
    companion object Companion {
        /**
         * Builds nothing and returns null, where Compose's constructor makes a LayoutNode.
         */
        private val constructor = object : Function0<Any?> {
            override fun invoke() = null
        }
        private val setMeasurePolicy = setter { node, policy -> node.kind = (policy as MeasurePolicy).kind }
        private val setModifier = setter { node, modifier ->
            (modifier as Modifier).elements.filterIsInstance<Clickable>().lastOrNull()?.let { node.onClick = it.onClick }
        }
        /**
         * Serves for the composite key hash and the resolved locals, which are dropped here;
         * Compose stores both on the node.
         */
        private val ignored = setter { _, _ -> }

        fun getConstructor(): Function0<Any?> = constructor
        fun getSetCompositeKeyHash(): Function2<Any?, Any?, Any?> = ignored
        fun getSetMeasurePolicy(): Function2<Any?, Any?, Any?> = setMeasurePolicy
        fun getSetModifier(): Function2<Any?, Any?, Any?> = setModifier
        fun getSetResolvedCompositionLocals(): Function2<Any?, Any?, Any?> = ignored

        fun a() = getConstructor()
        fun b() = getSetCompositeKeyHash()
        fun c() = getSetMeasurePolicy()
        fun d() = getSetModifier()
        fun e() = getSetResolvedCompositionLocals()
    }
}
