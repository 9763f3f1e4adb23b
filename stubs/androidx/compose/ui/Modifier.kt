// Stand-in for Compose's Modifier (androidx.compose.ui:ui): a list of elements. Only a click handler
// (Clickable) is read, by the node that the modifier is given to; sizes, paddings, ... are kept unread.
package androidx.compose.ui

/**
 * A plain list of elements; Compose's Modifier is walked with foldIn and foldOut instead.
 */
interface Modifier {
    val elements: List<Any>

    infix fun then(other: Modifier): Modifier =
        if (other.elements.isEmpty()) this else Elements(elements + other.elements)

    companion object : Modifier {
        override val elements = emptyList<Any>()
    }
}

internal class Elements(override val elements: List<Any>) : Modifier

/** A click handler given through Modifier.clickable or a button. */
class Clickable(val onClick: () -> Unit)

/** Adds [element] to the modifier [m] (null is the empty one). */
fun withElement(m: Modifier?, element: Any): Modifier = (m ?: Modifier) then Elements(listOf(element))

/** The modifier [m] with nothing added. */
fun keep(m: Modifier?): Modifier = m ?: Modifier
