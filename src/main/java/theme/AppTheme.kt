/*
 * Supplies one fixed set of text styles and one fixed set of colours, both built once in the
 * companion object. The instance getters, the INSTANCE field and the composable colors property
 * all return those same shared objects.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

/** The app's theme: the typography and colours that its composables read. */
class AppTheme {
    class Typography(
        val titleStyle: TextStyle,
        val title: TextStyle,
        val titleLarge: TextStyle,
        val body: TextStyle,
        val bodyPrimary: TextStyle,
        val bodySecondary: TextStyle,
        val bodyLarge: TextStyle,
        val bodyMedium: TextStyle,
    ) {
        /**
         * itemTitle returns bodyPrimary itself, so changing bodyPrimary also changes every item
         * title.
         */
        fun itemTitle() = bodyPrimary
        fun promotionTitle() = title
        fun promotionDescription() = bodySecondary
    }

    class Colors(
        val textColor: Long,
        val textPrimary: Long,
        val textSecondary: Long,
        val accent: Long,
        val disabledIcon: Long,
        val error: Long,
        val background: Long,
        val backgroundSecondary: Long,
        val surface: Long,
        val cardBackground: Long,
        val dividerColor: Long,
        val refreshIndicator: Long,
        val tableRowPrimary: Long,
        val tableRowSecondary: Long,
    ) {
        /**
         * secondaryIcon reuses textSecondary, so secondary icons always match secondary text.
         */
        fun secondaryIcon() = textSecondary
        fun promotionBackground() = cardBackground
    }

    /**
     * Every call returns the same shared typography object.
     */
    fun getTypography(composer: Composer, changed: Int) = appTypography

    fun getColors(composer: Composer, changed: Int) = appColors

    companion object {
        /**
         * Built once when the companion object initializes. Example: itemTitle yields bodyPrimary,
         * which is 14 sp at weight 500.
         */
        private val appTypography = Typography(
            titleStyle = TextStyle(fontSizeSp = 18f, fontWeight = 600),
            title = TextStyle(fontSizeSp = 16f, fontWeight = 600),
            titleLarge = TextStyle(fontSizeSp = 22f, fontWeight = 600),
            body = TextStyle(fontSizeSp = 14f),
            bodyPrimary = TextStyle(fontSizeSp = 14f, fontWeight = 500),
            bodySecondary = TextStyle(fontSizeSp = 13f),
            bodyLarge = TextStyle(fontSizeSp = 16f),
            bodyMedium = TextStyle(fontSizeSp = 14f),
        )
        /**
         * textColor repeats textPrimary's value and refreshIndicator repeats accent's, so each
         * pair must be changed together to stay matched.
         */
        private val appColors = Colors(
            textColor = 0xFF1E1E1EL,
            textPrimary = 0xFF1E1E1EL,
            textSecondary = 0xFF6B6F76L,
            accent = 0xFF1F6FEBL,
            disabledIcon = 0xFFA0A4AAL,
            error = 0xFFD32F2FL,
            background = 0xFFFFFFFFL,
            backgroundSecondary = 0xFFF1F2F4L,
            surface = 0xFFFAFAFBL,
            cardBackground = 0xFFEAF2FEL,
            dividerColor = 0xFFDADDE1L,
            refreshIndicator = 0xFF1F6FEBL,
            tableRowPrimary = 0xFFFFFFFFL,
            tableRowSecondary = 0xFFF6F7F8L,
        )

        /**
         * JvmField exposes INSTANCE to Java callers as a plain static field.
         */
        @JvmField
        val INSTANCE = AppTheme()

        /** For Kotlin callers: the colours of the running composition's theme. */
        val colors: Colors
            /**
             * Returns the same shared appColors that getColors returns.
             */
            @Composable get() = appColors
    }
}
