// Stand-in for the outside service the batch sender's transport delivers to: it sends nothing and
// records each batch it is handed.
package tg

import java.util.concurrent.CopyOnWriteArrayList

class Transport {
    class Batch(val number: Long, val ids: List<Long>)

    /** Every batch handed over, in order. */
    val sent = CopyOnWriteArrayList<Batch>()

    fun send(number: Long, ids: LongArray) {
        sent.add(Batch(number, ids.toList()))
    }
}

object TransportProvider {
    private val transport = Transport()

    @JvmStatic
    fun getTransport(): Transport = transport
}
