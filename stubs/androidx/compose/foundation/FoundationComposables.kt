// Stand-in for Compose foundation's scrolling and overscroll API (androidx.compose.foundation:foundation):
// the whole content is recorded, so nothing scrolls; the scroll state stays at 0.
package androidx.compose.foundation

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

annotation class ExperimentalFoundationApi

class ScrollState internal constructor() {
    val value = 0
}

fun rememberScrollState() = remember { ScrollState() }

/**
 * Compose's verticalScroll makes the content scrollable; this stub returns the modifier unchanged.
 */
fun Modifier.verticalScroll(state: ScrollState) = this
fun Modifier.horizontalScroll(state: ScrollState) = this

val LocalOverscrollConfiguration: ProvidableCompositionLocal<Any?> = compositionLocalOf { Any() }

fun Modifier.clickable(onClick: () -> Unit): Modifier = androidx.compose.ui.withElement(this, androidx.compose.ui.Clickable(onClick))
