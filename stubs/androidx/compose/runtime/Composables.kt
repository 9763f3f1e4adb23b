// Stand-in for Compose's Composable annotation and ComposablesKt (androidx.compose.runtime:runtime).
// Without the compiler plugin a @Composable is a plain function that reads the current composer.
@file:JvmName("ComposablesKt")

package androidx.compose.runtime

/**
 * Unlike the runtime's annotation, TYPE_PARAMETER is not one of the targets.
 */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

/** The composer of the composition that is running. */
val currentComposer: Composer
    get() = Composition.current ?: error("Not in a composition")

fun getCurrentCompositeKeyHash(composer: Composer, changed: Int) = composer.compositeKeyHash

fun currentCompositeKeyHash(composer: Composer, changed: Int) = composer.compositeKeyHash

fun invalidApplier(): Unit = error("Invalid applier")
