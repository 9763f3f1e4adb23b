// Stand-in for material3's Kotlin composables (androidx.compose.material3:material3):
// Scaffold, Surface, Button, TextButton and Switch, recorded with what they hold (a button or switch is clickable).
package androidx.compose.material3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.RecordedNode
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

annotation class ExperimentalMaterial3Api

fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) = currentComposer.emit(RecordedNode("Scaffold"), modifier) {
    topBar()
    // Compose passes padding that clears the top bar; this stub always passes zero padding.
    content(PaddingValues())
}

fun Surface(modifier: Modifier = Modifier, content: @Composable () -> Unit) =
    currentComposer.emit(RecordedNode("Surface"), modifier) { content() }

/** A button: clickable, with what its content shows under it. */
fun Button(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, content: @Composable () -> Unit) =
    currentComposer.emit(RecordedNode("Button", onClick = onClick.takeIf { enabled }), modifier) { content() }

fun TextButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable () -> Unit) =
    Button(onClick, modifier, enabled, content)

/** A switch: shows its state; a click asks to flip it. */
fun Switch(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier, enabled: Boolean) =
    currentComposer.emit(
        RecordedNode("Switch", detail = if (checked) "on" else "off", onClick = onCheckedChange?.takeIf { enabled }?.let { { it(!checked) } }),
        modifier,
    )

/**
 * Compose's Text defaults its style to LocalTextStyle.current; here a missing style is recorded as
 * null.
 */
fun Text(text: String, modifier: Modifier = Modifier, style: androidx.compose.ui.text.TextStyle? = null) =
    currentComposer.emit(RecordedNode("Text", text, style = style), modifier)
