/*
 * Maps two button entry points with composer-style parameters onto a material3 Button; both go
 * through the private button helper, so they look and behave the same.
 */
package app.components

import androidx.compose.material3.Button
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.invokeContent
import androidx.compose.ui.Modifier

/** A promotion's action button: clickable, with its row content (label, icon) under it; bit 4 of defaults leaves it enabled. */
object PromotionButtonKt {
    @JvmStatic
    fun PromotionButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int) =
        button(onClick, modifier, enabled || defaults and 4 != 0, content, composer)
}

/** A text button: clickable, with its row content under it. */
object TextButtonKt {
    @JvmStatic
    fun TextButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int) =
        button(onClick, modifier, enabled || defaults and 4 != 0, content, composer)
}

private fun button(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, content: Function3<*, *, *, *>, composer: Composer) =
    Button({ onClick() }, modifier ?: Modifier, enabled) { invokeContent(content, x.j0_2.a, composer, 0) }
