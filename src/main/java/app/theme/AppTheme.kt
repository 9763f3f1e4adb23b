package app.theme

import androidx.compose.runtime.Composable

/** The app's theme (theme.AppTheme) under the package some composables import it from. */
class AppTheme : theme.AppTheme() {
    companion object {
        @JvmField
        val INSTANCE = AppTheme()

        /** For Kotlin callers: the colours of the running composition's theme. */
        val colors: Colors
            @Composable get() = theme.AppTheme.colors
    }
}
