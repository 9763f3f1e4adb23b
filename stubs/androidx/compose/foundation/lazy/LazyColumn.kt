// Stand-in for foundation's LazyColumn (androidx.compose.foundation:foundation): every item is composed
// and recorded under a LazyColumn node, in order (nothing is measured, so nothing is left out).
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.RecordedNode
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class LazyListState

fun rememberLazyListState() = remember { LazyListState() }

private object ItemScope : LazyItemScope

class LazyListScope internal constructor() {
    internal val items = ArrayList<@Composable () -> Unit>()

    fun item(content: @Composable LazyItemScope.() -> Unit) {
        items.add { ItemScope.content() }
    }

    fun stickyHeader(content: @Composable LazyItemScope.() -> Unit) = item(content)
}

fun <T> LazyListScope.itemsIndexed(items: List<T>, itemContent: @Composable LazyItemScope.(index: Int, item: T) -> Unit) =
    items.forEachIndexed { index, item -> item { itemContent(index, item) } }

fun LazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(),
    content: LazyListScope.() -> Unit,
) {
    val scope = LazyListScope().apply(content)
    val composer = currentComposer
    composer.emit(RecordedNode("LazyColumn"), modifier) {
        // Compose composes only the items in view; this stub composes every item, each under its
        // own node.
        scope.items.forEachIndexed { index, item -> composer.emit(RecordedNode("Item"), null) { item() } }
    }
}
