/*
 * Titles that are only whitespace also count as missing, so the address is shown instead.
 */
package utils

/** A connection's shown name: its title, or its address when it has none. */
object TitleFormatter {
    fun format(title: String?, address: String): String = if (title.isNullOrBlank()) address else title
}
