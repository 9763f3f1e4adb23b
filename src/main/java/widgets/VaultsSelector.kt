/*
 * Emits one recorded node that carries the state's title. The click handler is attached only when
 * canSelect is true; otherwise the node gets null and cannot be clicked.
 */
package widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecordedNode
import vault.VaultsSelectorState

/** The selected vaults' names; a click asks to choose others when the state allows it. */
object VaultsSelectorKt {
    @JvmStatic
    fun VaultsSelector(isExpanded: Boolean, state: VaultsSelectorState, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int) =
        composer.emit(RecordedNode("VaultsSelector", state.title, onClick = if (state.canSelect) ({ onClick() }) else null))
}
