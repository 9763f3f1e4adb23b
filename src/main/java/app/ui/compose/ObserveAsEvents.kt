/*
 * Compose helpers that collect a Flow of one-off events and open links without letting a failure
 * escape.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.UriHandler
import kotlinx.coroutines.flow.Flow

/** Hands each one-off event of [flow] to [onEvent] while the composable is shown. */
@Composable
fun <T> ObserveAsEvents(flow: Flow<T>, onEvent: (T) -> Unit) {
    // Keyed on flow only, so a different flow restarts collection, and leaving composition cancels
    // it.
    LaunchedEffect(flow) { flow.collect { onEvent(it) } }
}

/** Opens [uri]; a link that nothing can open is ignored. */
fun UriHandler.safeOpenUri(uri: String) {
    runCatching { openUri(uri) }
}
