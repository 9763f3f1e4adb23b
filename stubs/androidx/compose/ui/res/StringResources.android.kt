// Stand-in for Compose's stringResource (androidx.compose.ui:ui): reads the app's resources through the
// context of the composition.
@file:JvmName("StringResources_androidKt")

package androidx.compose.ui.res

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.l_2

fun stringResource(id: Int, composer: l_2, changed: Int): String = composer.context.getString(id)

fun stringResource(id: Int): String = stringResource(id, currentComposer, 0)

fun stringResource(id: Int, args: Array<Any?>, composer: l_2, changed: Int): String =
    composer.context.getString(id, *args)
