// Stand-in for Compose's remember, LaunchedEffect and composition locals (androidx.compose.runtime:
// runtime), for Kotlin callers. Without the compiler plugin, remembered values are keyed by their call site
// (the calculation's class) and their order in the enclosing group. An effect runs on the main dispatcher after composition and is cancelled when it
// leaves the composition or its key changes.
@file:JvmName("EffectsKt")

package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
fun <T> remember(calculation: () -> T): T = atCallSite(calculation) {
    val composer = currentComposer
    val value = composer.rememberedValue()
    if (value !== Composer.Empty) value as T else calculation().also { composer.updateRememberedValue(it) }
}

@Suppress("UNCHECKED_CAST")
fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T = atCallSite(calculation) {
    val composer = currentComposer
    val changed = composer.changed(key1) or composer.changed(key2)
    val value = composer.rememberedValue()
    if (!changed && value !== Composer.Empty) value as T else calculation().also { composer.updateRememberedValue(it) }
}

/** Keeps a Kotlin call site's slots in a group of their own (each site's lambda has its own class), as the compiler plugin does. */
private inline fun <T> atCallSite(site: Any, block: () -> T): T {
    val composer = currentComposer
    composer.startGroup(site.javaClass.name.hashCode())
    try {
        return block()
    } finally {
        composer.endGroup()
    }
}

private class LaunchedEffectImpl(private val block: suspend CoroutineScope.() -> Unit) : RememberObserver {
    private var job: Job? = null

    override fun onRemembered() {
        // Each launch uses a fresh MainScope, so the job has no parent tied to the composition;
        // Compose launches in the composition's own coroutine context.
        job = MainScope().launch(Dispatchers.Main, block = block)
    }

    override fun onForgotten() {
        job?.cancel()
    }
}

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    val composer = currentComposer
    val changed = composer.changed(key1)
    val effect = composer.rememberedValue()
    if (changed || effect === Composer.Empty) composer.updateRememberedValue(LaunchedEffectImpl(block))
}

open class CompositionLocal<T> internal constructor(private val default: (Composer) -> T) {
    @Suppress("UNCHECKED_CAST")
    val current: T
        @Composable get() {
            val composer = currentComposer
            // A missing local's default is computed again on every read, where compositionLocalOf
            // in Compose computes it once.
            return if (composer.locals.containsKey(this)) composer.locals[this] as T else default(composer)
        }
}

class ProvidableCompositionLocal<T> internal constructor(default: (Composer) -> T) : CompositionLocal<T>(default) {
    infix fun provides(value: T) = ProvidedValue(this, value)
}

class ProvidedValue<T> internal constructor(val compositionLocal: CompositionLocal<T>, val value: T)

fun <T> compositionLocalOf(defaultFactory: () -> T) = ProvidableCompositionLocal<T> { defaultFactory() }

/** A composition local whose default is read from the composer (its context, for instance). */
fun <T> compositionLocalWithComposer(default: (Composer) -> T) = ProvidableCompositionLocal(default)

fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    val locals = currentComposer.locals
    val outer = HashMap(locals)
    for (provided in values) locals[provided.compositionLocal] = provided.value
    try {
        content()
    } finally {
        locals.clear()
        locals.putAll(outer)
    }
}
