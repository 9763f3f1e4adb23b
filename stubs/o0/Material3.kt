// Stand-in: material3 composables and defaults under their obfuscated names. Composables record what
// they show: b1_2 IconButton (clickable), c_2 AlertDialog (a Dialog with its title, text and buttons),
// e_2 TopAppBar, k3_2 Surface, n2_2 CircularProgressIndicator; j0_2 VerticalDivider draws nothing.
// j1_2 is MaterialTheme, k_2 ButtonColors, u3_2/v3_2 TopAppBarColors/Defaults, x_2 contentColorFor.
package o0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecordedNode
import androidx.compose.ui.Clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.withElement

@Suppress("UNCHECKED_CAST")
internal fun Composer.show(content: Function2<*, *, *>?) {
    (content as Function2<Any?, Any?, Any?>?)?.invoke(this, 0)
}

object b1_2 {
    /**
     * Enabled goes unread, so the node always takes clicks, unlike material3's IconButton, which
     * ignores clicks while disabled.
     */
    @JvmStatic
    fun a(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int) =
        composer.emit(RecordedNode("IconButton"), withElement(modifier, Clickable { onClick() })) { composer.show(content) }
}

object c_2 {
    @JvmStatic
    fun a(
        onDismissRequest: Function0<*>, confirmButton: Function2<*, *, *>, modifier: Modifier?, dismissButton: Function2<*, *, *>?,
        icon: Function2<*, *, *>?, title: Function2<*, *, *>?, text: Function2<*, *, *>?, shape: Shape?, containerColor: Long,
        iconContentColor: Long, titleContentColor: Long, textContentColor: Long, tonalElevation: Float, properties: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.emit(RecordedNode("Dialog", onClick = { onDismissRequest() }), modifier) {
        // The slots are shown in place, in this order, rather than in a separate dialog window as
        // material3's AlertDialog does; shape, colours and properties go unread.
        for (slot in listOf(icon, title, text, dismissButton, confirmButton)) composer.show(slot)
    }
}

object e_2 {
    @JvmStatic
    fun a(
        title: Function2<*, *, *>, modifier: Modifier?, navigationIcon: Function2<*, *, *>?, actions: Function3<*, *, *, *>?,
        expandedHeight: Float, windowInsets: Any?, colors: u3_2?, scrollBehavior: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = composer.emit(RecordedNode("TopAppBar"), modifier) {
        composer.show(navigationIcon)
        composer.show(title)
        @Suppress("UNCHECKED_CAST")
        (actions as Function3<Any?, Any?, Any?, Any?>?)?.invoke(x.j0_2.a, composer, 0)
    }
}

object j0_2 {
    @JvmStatic
    fun b(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) {}
}

class j1_2 {
    fun a(composer: Composer, changed: Int): ColorScheme = MaterialTheme.getColorScheme(composer, changed)

    companion object {
        @JvmField
        val a = j1_2()

        @JvmField
        val b = 0
    }
}

open class k_2(val container: Long, val content: Long, val disabledContainer: Long, val disabledContent: Long) {
    companion object {
        @JvmStatic
        fun d(colors: k_2, container: Long, content: Long, disabledContainer: Long, disabledContent: Long, mask: Int, marker: Any?) = k_2(
            if (mask and 1 != 0) colors.container else container, if (mask and 2 != 0) colors.content else content,
            if (mask and 4 != 0) colors.disabledContainer else disabledContainer, if (mask and 8 != 0) colors.disabledContent else disabledContent,
        )
    }
}

object k3_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: Any?, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) = composer.emit(RecordedNode("Surface"), modifier) { composer.show(content) }
}

object n2_2 {
    @JvmStatic
    fun a(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, defaults: Int) =
        composer.emit(RecordedNode("Progress"), modifier)
}

class u3_2

class v3_2 {
    /**
     * All five colours go unread and an empty object comes back, where material3's
     * TopAppBarDefaults gives colours holding them.
     */
    fun g(container: Long, scrolledContainer: Long, navigationIcon: Long, title: Long, actionIcon: Long, composer: Composer, changed: Int, defaults: Int) =
        u3_2()

    companion object {
        @JvmField
        val a_5 = v3_2()

        @JvmField
        val g = 0
    }
}

object x_2 {
    @JvmStatic
    fun c(color: Long, composer: Composer, changed: Int) = androidx.compose.material3.ColorSchemeKt.contentColorFor(color, composer, changed)
}
