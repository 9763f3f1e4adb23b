// Stand-in for Compose's vectorResource (androidx.compose.ui:ui): the drawable's resource name, read
// from the app's resources; nothing is drawn.
@file:JvmName("VectorResources_androidKt")

package androidx.compose.ui.res

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Parses nothing; Compose loads the vector's paths.
 */
fun vectorResource(companion: ImageVector.Companion, id: Int, composer: Composer, changed: Int) =
    ImageVector(composer.context.resources.getResourceEntryName(id))
