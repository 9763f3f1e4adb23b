// Stand-in for Compose's stringResource (androidx.compose.ui:ui): reads the app's resources through the
// context of the composition.
@file:JvmName("StringResources_androidKt")

package androidx.compose.ui.res

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

fun stringResource(id: Int, composer: Composer, changed: Int): String = composer.context.getString(id)

fun stringResource(id: Int): String = stringResource(id, currentComposer, 0)

fun stringResource(id: Int, args: Array<Any?>, composer: Composer, changed: Int): String =
    composer.context.getString(id, *args)
