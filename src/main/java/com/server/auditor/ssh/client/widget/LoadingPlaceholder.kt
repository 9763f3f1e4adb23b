package com.server.auditor.ssh.client.widget

import androidx.compose.ui.Modifier

/** Marks content as still loading (a placeholder bar); nothing is drawn, so the modifier is kept. */
object LoadingPlaceholderKt {
    @JvmStatic
    @JvmName("loadingPlaceholder\$default")
    fun loadingPlaceholderDefault(
        modifier: Modifier, visible: Boolean, shape: q1.h4_2?, color: Long, highlight: Any?, marker: Any?, mask: Int, unused: Any?,
    ): Modifier = modifier
}
