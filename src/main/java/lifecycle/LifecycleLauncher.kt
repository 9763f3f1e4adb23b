/*
 * Launches the block in the fragment's lifecycleScope, which cancels it when the fragment itself,
 * not just its view, is destroyed; the returned Job allows earlier cancellation.
 */
package lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs work on the main thread while a fragment lives. */
object LifecycleLauncher {
    @JvmStatic
    fun launch(fragment: Fragment, block: suspend CoroutineScope.() -> Unit): Job =
        fragment.lifecycleScope.launch(block = block)
}
