// Stand-in: Compose's materializeModifier (k_2) under its obfuscated name.
package j1

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object k_2 {
    /**
     * Gives the modifier back unchanged, unlike Compose's materializeModifier, which expands
     * composed modifiers and adds the composition locals.
     */
    @JvmStatic
    fun e(composer: Composer, modifier: Modifier) = modifier
}
