/*
 * Sends an id array through the transport, tagged with the number that the counter's
 * nextBatchNumber returns for that call.
 */
package sp

import lq.KeyValueSourceAdapter
import tg.Transport

class BatchSenderConfig(val counter: KeyValueSourceAdapter, val transport: Transport)

/** Hands ids to the transport in numbered batches. */
class BatchSender(private val config: BatchSenderConfig) {
    fun send(ids: LongArray) = config.transport.send(config.counter.nextBatchNumber(), ids)
}
