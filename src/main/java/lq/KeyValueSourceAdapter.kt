/*
 * Increments the stored number and saves it in one step; for example, a stored 41 returns and
 * saves 42.
 */
package lq

import so.KeyValueSource

/** The batch sender's counter on a key-value source: each batch gets the next number. */
class KeyValueSourceAdapter(private val source: KeyValueSource) {
    /**
     * Synchronized covers this adapter instance only.
     */
    @Synchronized
    fun nextBatchNumber(): Long = (source.getLong(KEY_BATCH_NUMBER) + 1).also { source.putLong(KEY_BATCH_NUMBER, it) }

    private companion object {
        const val KEY_BATCH_NUMBER = "batch_sender_last_batch_number"
    }
}
