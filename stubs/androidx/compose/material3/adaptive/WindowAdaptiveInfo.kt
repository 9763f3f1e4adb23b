// Stand-in for material3-adaptive's currentWindowAdaptiveInfo: the window's width, from the host's
// configuration.
package androidx.compose.material3.adaptive

import androidx.compose.runtime.currentComposer

/**
 * Only a width, read from screenWidthDp; the library gives a size class and posture.
 */
class WindowAdaptiveInfo internal constructor(val widthDp: Int)

fun currentWindowAdaptiveInfo() = WindowAdaptiveInfo(currentComposer.context.resources.configuration.screenWidthDp)
