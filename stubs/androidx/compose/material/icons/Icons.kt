// Stand-in for material-icons-core's Icons (androidx.compose.material:material-icons-core): the icon
// sets that the icon getters hang on.
package androidx.compose.material.icons

object Icons {
    val Default get() = Filled

    object Filled

    object AutoMirrored {
        val Default get() = Filled

        object Filled
    }
}
