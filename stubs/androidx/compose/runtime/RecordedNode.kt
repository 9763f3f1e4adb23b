// Part of the Compose stand-in: one thing that composition recorded (a text, an icon, a button, a
// layout, ...), with its children. Tests find nodes by what they show and click them.
package androidx.compose.runtime

class RecordedNode(
    var kind: String,
    /** The text shown, or an icon's or image's content description. */
    val text: String? = null,
    /** What is drawn: an icon's vector, an image's resource, a switch's state, ... */
    val detail: String? = null,
    var onClick: (() -> Unit)? = null,
    val style: Any? = null,
) {
    val children = ArrayList<RecordedNode>()

    fun find(predicate: (RecordedNode) -> Boolean): RecordedNode? =
        if (predicate(this)) this else children.firstNotNullOfOrNull { it.find(predicate) }

    fun findAll(predicate: (RecordedNode) -> Boolean): List<RecordedNode> =
        (if (predicate(this)) listOf(this) else emptyList()) + children.flatMap { it.findAll(predicate) }

    /** The node that shows [text] (a text, or an icon's content description). */
    fun withText(text: String): RecordedNode =
        find { it.text == text } ?: throw AssertionError("Nothing shows \"$text\" in\n$this")

    /** Runs this node's click handler. */
    fun click() = (onClick ?: throw AssertionError("Not clickable: ${line()}"))()

    /** Clicks the innermost clickable node that shows [text]. */
    fun click(text: String) {
        withText(text)
        findAll { it.onClick != null && it.find { n -> n.text == text } != null }.last().click()
    }

    private fun line() = buildString {
        append(kind)
        if (text != null) append(" \"").append(text).append('"')
        if (detail != null) append(" [").append(detail).append(']')
        if (onClick != null) append(" (clickable)")
    }

    override fun toString(): String = buildString {
        fun add(node: RecordedNode, indent: String) {
            append(indent).append(node.line()).append('\n')
            for (child in node.children) add(child, "$indent  ")
        }
        add(this@RecordedNode, "")
    }.trimEnd()
}
