/*
 * Checks the completion items built from stored snippets. Each snippet yields an item for the
 * whole script, one for its title and one for each suffix that starts at a word boundary. Template
 * variables are shown as padded text marked with a rounded-background span.
 */
package app.autocomplete

import android.text.Spanned
import com.server.auditor.ssh.client.database.models.SnippetDBModel
import com.server.auditor.ssh.client.widget.textview.TextRoundedBgAnnotation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tg.DependencyProvider

@RunWith(RobolectricTestRunner::class)
class SnippetCompletionProviderTest {
    private val snippets = DependencyProvider.getInstance().getSnippetDbAdapter()

    @Test
    fun plainSnippetGivesScriptTitleAndWordItemsSorted() {
        snippets.add(SnippetDBModel(7, "Status", "git status -s"))

        val items = SnippetCompletionProvider.getInstance().getItems()

        // The texts come back in character order, so "-s" sorts first and the capitalised title
        // comes before the lower-case script.
        assertEquals(listOf("-s", "Status", "git status -s", "status -s"), items.map { it.toString() })
        // The title item weighs 200 and carries snippet id 7. The script and suffix items weigh
        // 100 and carry no id.
        assertEquals(listOf(100, 200, 100, 100), items.map { it.weight })
        assertEquals(listOf(null, 7L, null, null), items.map { it.snippetId })
    }

    @Test
    fun templateVariablesAreMarkedAndAnEmptyTitleFallsBackToTheTemplate() {
        val structure = """[{"type":"TEXT","content":"ssh "},{"type":"VARIABLE","content":"host"}]"""
        snippets.add(SnippetDBModel(3, "ssh {{host}}", "ssh {{host}}", structure, originTitle = null))

        val items = SnippetCompletionProvider.getInstance().getItems()

        // The variable is shown as its name with two no-break spaces on each side. After "ssh " it
        // therefore spans characters 4 to 12.
        val shown = "ssh \u00a0\u00a0host\u00a0\u00a0"
        assertEquals(listOf(shown, shown, shown.substring(4), shown.substring(4)), items.map { it.toString() })
        val text = items.first { it.weight == 100 && it.toString() == shown }.text as Spanned
        val span = text.getSpans(0, text.length, TextRoundedBgAnnotation::class.java).single()
        assertEquals(4 to 12, text.getSpanStart(span) to text.getSpanEnd(span))
        // Unlike the plain snippet, every item built from a template snippet carries the snippet's
        // id.
        assertEquals(setOf(3L), items.map { it.snippetId }.toSet())
    }
}
