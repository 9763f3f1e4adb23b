package app.sessionlogs.components

import androidx.compose.material3.Switch
import androidx.compose.runtime.l_2
import androidx.compose.ui.Modifier

/** A settings switch: shows checked and asks onCheckedChange for the other value. */
object SettingSwitchKt {
    @JvmStatic
    fun SettingSwitch(checked: Boolean, onCheckedChange: Function1<Boolean, *>, enabled: Boolean, modifier: j1.l_2?, composer: l_2, changed: Int, defaults: Int) =
        Switch(checked, { onCheckedChange(it) }, (modifier ?: Modifier) as Modifier, enabled)
}
