// Stand-in for Compose's clip (androidx.compose.ui:ui), with n1.g_2 (clip) and n1.m_2 (a float
// modifier) under their obfuscated names: kept unread, nothing is drawn.
@file:JvmName("ClipKt")

package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.keep

/**
 * The shape is ignored; Compose clips drawing to it.
 */
fun Modifier?.clip(shape: Shape?): Modifier = keep(this)
