/*
 * Holds a queued SFTP item's id, optional host id and callback.
 */
package com.valmenex.termius.libtermius.wrappers

data class SftpQueueItem(
    val id: Long,
    val hostId: Long?,
    val callback: Function0<Unit>
)
