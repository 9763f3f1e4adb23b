// Stand-in for Compose's ComposeView (androidx.compose.ui:ui): the View that holds a composition.
// It measures and draws nothing; Composition.root is what it shows.
package androidx.compose.ui.platform

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition

class ComposeView(context: Context) : View(context) {
    val composition = Composition(context)

    /**
     * Composes at once; Compose's ComposeView waits until it is attached to a window.
     */
    fun setContent(content: @Composable () -> Unit) = composition.setContent(content)
}
