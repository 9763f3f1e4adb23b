/*
 * Holds one suggestion and derives extra suggestions from the pieces of its text that follow each
 * match.
 */
package completion

import java.util.regex.Pattern

/** One autocomplete suggestion: its text (spans kept), its weight and the snippet it comes from, if any. */
class CompletionItem(val text: CharSequence, val weight: Int, val snippetId: Long? = null) {

    /** The rest of the text after each match of [pattern], so that a later word also completes the item. */
    fun splitStrings(pattern: Pattern): Collection<CompletionItem> {
        val pieces = ArrayList<CompletionItem>()
        val matcher = pattern.matcher(text)
        while (matcher.find()) {
            // A match that ends the text would leave an empty piece and is skipped: splitting "git
            // commit " on \s+ gives only "commit ".
            if (matcher.end() < text.length) {
                pieces.add(CompletionItem(text.subSequence(matcher.end(), text.length), weight, snippetId))
            }
        }
        return pieces
    }

    override fun toString(): String = text.toString()
}
