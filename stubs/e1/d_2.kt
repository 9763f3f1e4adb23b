// Stand-in: Compose's ComposableLambdaKt under its obfuscated name; b is composableLambdaInstance.
package e1

import androidx.compose.runtime.internal.composableLambdaInstance

object d_2 {
    @JvmStatic
    fun b(key: Int, tracked: Boolean, block: Any): b_2 = composableLambdaInstance(key, tracked, block)
}
