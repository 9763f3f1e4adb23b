/*
 * Wraps a material3 Switch that the caller controls: a tap sends the new Boolean to
 * onCheckedChange, and the switch keeps showing checked until the caller passes the new value. A
 * null modifier becomes Modifier.
 */
package app.sessionlogs.components

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A settings switch: shows checked and asks onCheckedChange for the other value. */
object SettingSwitchKt {
    @JvmStatic
    fun SettingSwitch(checked: Boolean, onCheckedChange: Function1<Boolean, *>, enabled: Boolean, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        Switch(checked, { onCheckedChange(it) }, modifier ?: Modifier, enabled)
}
