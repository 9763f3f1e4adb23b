// Stand-in: Compose's ComposableLambdaKt under its obfuscated name; b is composableLambdaInstance,
// d is rememberComposableLambda.
package e1

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.l_2

object d_2 {
    @JvmStatic
    fun b(key: Int, tracked: Boolean, block: Any): b_2 = composableLambdaInstance(key, tracked, block)

    @JvmStatic
    fun d(key: Int, tracked: Boolean, block: Any, composer: l_2, changed: Int): b_2 = composableLambdaInstance(key, tracked, block)
}
