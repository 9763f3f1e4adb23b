// Stand-in for material3-adaptive-navigation-suite's NavigationSuiteType and its default: a bottom bar
// on a compact window (under 600dp wide), a rail otherwise.
package androidx.compose.material3.adaptive.navigationsuite

import androidx.compose.material3.adaptive.WindowAdaptiveInfo

class NavigationSuiteType private constructor() {
    companion object {
        val NavigationBar = NavigationSuiteType()
        val NavigationRail = NavigationSuiteType()
    }
}

object NavigationSuiteScaffoldDefaults {
    /**
     * Width alone decides here; the library also weighs the window's height and posture.
     */
    fun calculateFromAdaptiveInfo(adaptiveInfo: WindowAdaptiveInfo) =
        if (adaptiveInfo.widthDp < 600) NavigationSuiteType.NavigationBar else NavigationSuiteType.NavigationRail
}
