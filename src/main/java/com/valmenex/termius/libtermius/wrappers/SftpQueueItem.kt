package com.valmenex.termius.libtermius.wrappers

import iu.a_2

/**
 * Equality and hashCode cover all three fields, including callback.
 */
data class SftpQueueItem(
    val id: Long,
    val hostId: Long?,
    val callback: a_2<Unit>
)
