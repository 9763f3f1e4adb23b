/*
 * Builds the autocomplete entries offered for saved snippets, using one shared instance from
 * getInstance. Every call to getItems first runs reloadSnippets, which reads all snippets from the
 * database and, for each one, makes an entry for its script text and one for its title, plus the
 * pieces returned by splitStrings. Templated snippets are shown as styled text, with each variable
 * drawn as a padded chip. The result is sorted by plain text and then swapped into the shared
 * list.
 */
package app.autocomplete

import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.interactors.snippets.SnippetInteractor
import com.server.auditor.ssh.client.models.snippet.SnippetScriptStructure
import com.server.auditor.ssh.client.models.snippet.SnippetStructureType
import com.server.auditor.ssh.client.widget.textview.TextRoundedBgAnnotation
import completion.CompletionItem
import completion.CompletionProvider
import tg.DependencyProvider as DataFactory
import java.util.concurrent.CopyOnWriteArrayList
import java.util.regex.Pattern

class SnippetCompletionProvider private constructor() : CompletionProvider {

    /**
     * A copy-on-write list, so a caller iterating the list returned by getItems works on a
     * snapshot while a reload clears and refills it.
     */
    private val items: MutableList<CompletionItem> = CopyOnWriteArrayList()

    /**
     * Orders by toString(), so span styling on templated entries never changes their position,
     * only their plain text does.
     */
    private val comparator: Comparator<CompletionItem> = Comparator.comparing { obj: CompletionItem -> obj.toString() }

    private val snippetInteractor = SnippetInteractor(TermiusStorage.getInstance())

    init {
        reloadSnippets()
    }

    override fun getItems(): List<CompletionItem> {
        reloadSnippets()
        return items
    }

    /**
     * Builds the whole new list locally and sorts it before touching items, so sorting never
     * happens on the shared list.
     */
    fun reloadSnippets() {
        val snippets = mutableListOf<CompletionItem>()

        val snippetList = DataFactory.getInstance().getSnippetDbAdapter().allSnippetItems
        for (snippetItem in snippetList) {
            val scriptText = snippetItem.script
            val scriptStructure = snippetItem.scriptStructure
            val templateScript = snippetInteractor.parseScriptStructure(scriptStructure)
            // No template structure: the raw script gets weight 100 and no id, and the title gets
            // weight 200 plus the snippet id.
            if (templateScript.isNullOrEmpty()) {
                val title = snippetItem.title
                addSplitItems(CompletionItem(scriptText, 100), snippets)
                addSplitItems(CompletionItem(title, 200, snippetItem.id), snippets)
                continue
            }

            var originTitle: CharSequence = snippetItem.originTitle ?: ""
            val renderedSpan = buildTitleSpannable(templateScript)

            addSplitItems(CompletionItem(renderedSpan, 100, snippetItem.id), snippets)

            // A missing or empty origin title, or one that only repeats the script, is replaced by
            // the rendered template, so the weight-200 entry still has useful text.
            if (originTitle.isEmpty() || originTitle == scriptText) {
                originTitle = renderedSpan
            }

            addSplitItems(CompletionItem(originTitle, 200, snippetItem.id), snippets)
        }
        snippets.sortWith(comparator)

        items.clear()
        items.addAll(snippets)
    }

    /**
     * Adds the whole item first, then whatever splitStrings returns for the pattern, which matches
     * a word followed by whitespace, such as "git " in "git status".
     */
    private fun addSplitItems(item: CompletionItem, storage: MutableList<CompletionItem>) {
        storage.add(item)
        val splitItems = item.splitStrings(WORD_SPACE_PATTERN)
        storage.addAll(splitItems)
    }

    private fun buildTitleSpannable(snippetStructures: List<SnippetScriptStructure>): Editable {
        val builder = SpannableStringBuilder()
        for (scriptStructure in snippetStructures) {
            if (scriptStructure.type == SnippetStructureType.VARIABLE) {
                // Pads each side of the variable with two non-breaking spaces. For content "host"
                // the text is 8 characters long; if the builder held 5 characters before, the span
                // covers 5 to 13.
                val text = String.format(
                    "\u00a0\u00a0%s\u00a0\u00a0",
                    scriptStructure.content
                )
                builder.append(text)
                // Exclusive-exclusive means text later inserted at either edge of the chip is not
                // drawn with its background.
                builder.setSpan(
                    TextRoundedBgAnnotation(),
                    builder.length - text.length,
                    builder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                builder.append(scriptStructure.content)
            }
        }
        return builder
    }

    companion object {

        private val WORD_SPACE_PATTERN = Pattern.compile("\\w+\\s+")

        private var instance: SnippetCompletionProvider? = null

        fun getInstance(): SnippetCompletionProvider {
            if (instance == null) {
                instance = SnippetCompletionProvider()
            }
            return instance as SnippetCompletionProvider
        }
    }
}
