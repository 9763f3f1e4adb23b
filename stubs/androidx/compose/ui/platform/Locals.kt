// Stand-in for Compose's platform composition locals (androidx.compose.ui:ui): the host's context, a
// UriHandler that opens links with an ACTION_VIEW Intent, and the screen's Density.
@file:JvmName("CompositionLocalsKt")

package androidx.compose.ui.platform

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.compositionLocalWithComposer
import androidx.compose.ui.unit.Density

interface UriHandler {
    fun openUri(uri: String)
}

val LocalContext = compositionLocalWithComposer<Context> { it.context }

val LocalUriHandler = compositionLocalWithComposer<UriHandler> { composer ->
    object : UriHandler {
        override fun openUri(uri: String) =
            composer.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/**
 * Only the density; Compose's Density also carries fontScale.
 */
val LocalDensity = compositionLocalWithComposer { Density(it.context.resources.displayMetrics.density) }
