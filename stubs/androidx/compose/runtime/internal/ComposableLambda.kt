// Stand-in for Compose's ComposableLambda (androidx.compose.runtime:runtime): wraps a composable
// lambda's body in a group of its key; it is a Function2, 3 and 4.
@file:JvmName("ComposableLambdaKt")

package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer


/**
 * Only arities two to four; the runtime's ComposableLambda covers far more.
 */
interface ComposableLambda : Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?>

private class ComposableLambdaImpl(private val key: Int, private val block: Any) : ComposableLambda {
    private fun <R> group(composer: Any?, body: () -> R): R {
        val c = composer as Composer
        c.startGroup(key)
        try {
            return body()
        } finally {
            c.endGroup()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = group(p1) { (block as Function2<Any?, Any?, Any?>)(p1, p2) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        group(p2) { (block as Function3<Any?, Any?, Any?, Any?>)(p1, p2, p3) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
        group(p3) { (block as Function4<Any?, Any?, Any?, Any?, Any?>)(p1, p2, p3, p4) }
}

fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambda =
    ComposableLambdaImpl(key, block)

/**
 * A new wrapper on every call, ignoring composer and tracked; Compose remembers one and updates
 * its block.
 */
fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer, changed: Int): ComposableLambda =
    ComposableLambdaImpl(key, block)

/**
 * Runs a content of three arguments (scope, composer, changed): a ComposableLambda (which is a function of
 * several arities, so Kotlin's cast to one arity fails) or a plain Function3.
 */
@Suppress("UNCHECKED_CAST")
fun invokeContent(content: Any, scope: Any?, composer: Any?, changed: Any?): Any? =
    if (content is ComposableLambda) content.invoke(scope, composer, changed)
    else (content as Function3<Any?, Any?, Any?, Any?>)(scope, composer, changed)
