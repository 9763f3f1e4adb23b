package app.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/** Whether the screen is a tablet's (at least 600dp on its shorter side). */
@Composable
fun rememberScreenState(): Boolean = LocalContext.current.resources.configuration.smallestScreenWidthDp >= 600
