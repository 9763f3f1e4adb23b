// Stand-in for Compose's clip (androidx.compose.ui:ui), with n1.g_2 (clip) and n1.m_2 (a float
// modifier) under their obfuscated names: kept unread, nothing is drawn.
@file:JvmName("ClipKt")

package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.keep

fun clip(modifier: j1.l_2?, shape: q1.h4_2?): Modifier = keep(modifier)

fun Modifier.clip(shape: q1.h4_2): Modifier = this
