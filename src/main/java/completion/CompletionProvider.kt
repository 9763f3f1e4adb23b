/*
 * Any source of suggestions returns its whole current list through getItems.
 */
package completion

/** A source of the terminal's autocomplete items. */
interface CompletionProvider {
    fun getItems(): List<CompletionItem>
}
