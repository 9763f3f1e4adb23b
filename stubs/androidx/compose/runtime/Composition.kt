// Stand-in for Jetpack Compose's composition (androidx.compose.runtime:runtime): runs the content with a
// fresh Composer, keeps the remembered slots between runs and runs it again when a State that it read
// changes. root is the tree of what the content shows (print it with toString, search it with find).
package androidx.compose.runtime

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.platform.ComposeView

class Composition(val context: Context) {
    var root = RecordedNode("Root"); private set
    private var content: (() -> Unit)? = null
    private val slots = HashMap<String, Any?>()
    private val used = HashSet<String>()
    private var composing = false
    private var invalid = false
    private var posted = false

    fun setContent(content: @Composable () -> Unit) {
        this.content = content
        recompose()
    }

    internal fun slot(key: String): Any? {
        used.add(key)
        return if (slots.containsKey(key)) slots[key] else Composer.Empty
    }

    internal fun store(key: String, value: Any?) {
        val old = slots.put(key, value)
        // Observers are told at once, in the middle of composition; Compose calls onRemembered and
        // onForgotten only after the changes are applied.
        if (old !== value && old is RememberObserver) old.onForgotten()
        if (old !== value && value is RememberObserver) value.onRemembered()
    }

    /** Runs the content again: at once on the main thread outside a composition, else later there. */
    fun invalidate() {
        // On the main thread this recomposes at once, where Compose waits for the next frame.
        if (composing) invalid = true
        else if (Looper.myLooper() == Looper.getMainLooper()) recompose()
        else if (!posted) {
            posted = true
            Handler(Looper.getMainLooper()).post { posted = false; recompose() }
        }
    }

    private fun recompose() {
        val run = content ?: return
        do {
            invalid = false
            composing = true
            val outer = current
            root = RecordedNode("Root")
            used.clear()
            val composer = Composer(this)
            current = composer
            try {
                run()
            } finally {
                current = outer
                composing = false
            }
            val gone = slots.keys - used
            for (key in gone) (slots.remove(key) as? RememberObserver)?.onForgotten()
        } while (invalid)
    }

    /** Forgets every remembered value (effects stop). */
    fun dispose() {
        content = null
        for (value in slots.values) (value as? RememberObserver)?.onForgotten()
        slots.clear()
    }

    companion object {
        internal var current: Composer? = null

        /** The composition that setContent gave to [activity], if any. */
        @JvmStatic
        fun of(activity: Activity): Composition? =
            (activity.findViewById<android.view.ViewGroup>(android.R.id.content)?.getChildAt(0) as? ComposeView)?.composition
    }
}

/** A remembered value that is told when it enters and leaves the composition. */
interface RememberObserver {
    /**
     * There is no onAbandoned, which the runtime's RememberObserver also declares.
     */
    fun onRemembered()
    fun onForgotten()
}
