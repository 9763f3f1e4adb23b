// Stand-in for Compose foundation-layout's Kotlin API (androidx.compose.foundation:foundation-layout):
// Box (recorded with what it holds), BoxWithConstraints (the screen's size), Spacer, PaddingValues,
// window insets (none under the host), and the size, padding and offset modifiers, kept unread.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.RecordedNode
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.keep
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

interface BoxScope : x.c_2 {
    fun Modifier.align(alignment: Alignment): Modifier = this
    override fun a(modifier: Modifier): Modifier = keep(modifier)
}

class BoxWithConstraintsScope internal constructor(val maxWidth: Dp, val maxHeight: Dp) : BoxScope

fun Box(modifier: Modifier, content: @Composable BoxScope.() -> Unit) =
    currentComposer.emit(RecordedNode("Box"), modifier) { BoxScopeInstance.content() }

fun BoxWithConstraints(modifier: Modifier, content: @Composable BoxWithConstraintsScope.() -> Unit) {
    val configuration = currentComposer.context.resources.configuration
    // Compose takes maxWidth and maxHeight from the incoming constraints; this stub always uses
    // the whole screen's size in dp.
    val scope = BoxWithConstraintsScope(Dp(configuration.screenWidthDp.toFloat()), Dp(configuration.screenHeightDp.toFloat()))
    currentComposer.emit(RecordedNode("Box"), modifier) { scope.content() }
}

/**
 * Compose's Spacer lays out an empty box; this one emits nothing.
 */
fun Spacer(modifier: Modifier) {}

class PaddingValues(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f))

interface WindowInsets {
    fun getBottom(density: Density): Int

    companion object
}

private val noInsets = object : WindowInsets {
    override fun getBottom(density: Density) = 0
}

/**
 * Compose's ime insets track the on-screen keyboard; here every bottom inset is 0.
 */
val WindowInsets.Companion.ime: WindowInsets get() = noInsets
val WindowInsets.Companion.navigationBars: WindowInsets get() = noInsets

fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)) = this
fun Modifier.padding(paddingValues: PaddingValues) = this
fun Modifier.fillMaxSize() = this
fun Modifier.fillMaxWidth() = this
fun Modifier.width(width: Dp) = this
fun Modifier.widthIn(min: Dp = Dp(0f), max: Dp = Dp(Float.POSITIVE_INFINITY)) = this
fun Modifier.height(height: Dp) = this
fun Modifier.offset(offset: Density.() -> IntOffset) = this

fun Row(modifier: Modifier, content: @Composable () -> Unit) =
    androidx.compose.runtime.currentComposer.emit(androidx.compose.runtime.RecordedNode("Row"), modifier) { content() }

fun Column(modifier: Modifier, content: @Composable () -> Unit) =
    androidx.compose.runtime.currentComposer.emit(androidx.compose.runtime.RecordedNode("Column"), modifier) { content() }
