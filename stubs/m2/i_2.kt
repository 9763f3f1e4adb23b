// Stand-in: Compose's StringResources_androidKt under its obfuscated name; b and c are stringResource.
package m2

import androidx.compose.runtime.l_2
import androidx.compose.ui.res.stringResource

object i_2 {
    @JvmStatic
    fun b(id: Int, composer: l_2, changed: Int) = stringResource(id, composer, changed)

    @JvmStatic
    fun c(id: Int, args: Array<Any?>, composer: l_2, changed: Int) = stringResource(id, args, composer, changed)
}
