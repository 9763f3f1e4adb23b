package widgets

import androidx.compose.runtime.RecordedNode
import androidx.compose.runtime.l_2
import vault.VaultsSelectorState

/** The selected vaults' names; a click asks to choose others when the state allows it. */
object VaultsSelectorKt {
    @JvmStatic
    fun VaultsSelector(isExpanded: Boolean, state: VaultsSelectorState, onClick: Function0<*>, composer: l_2, changed: Int, defaults: Int) =
        composer.emit(RecordedNode("VaultsSelector", state.title, onClick = if (state.canSelect) ({ onClick() }) else null))
}
