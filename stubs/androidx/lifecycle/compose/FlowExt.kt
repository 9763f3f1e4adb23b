// Stand-in for lifecycle-runtime-compose's collectAsStateWithLifecycle: a State that follows the flow
// while the composition lives (it ends with the Activity).
package androidx.lifecycle.compose

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.StateFlow

fun <T> StateFlow<T>.collectAsStateWithLifecycle(): State<T> {
    val state = remember { mutableStateOf(value) }
    // Collects even while stopped; the library pauses below STARTED.
    LaunchedEffect(this) { collect { state.value = it } }
    return state
}
