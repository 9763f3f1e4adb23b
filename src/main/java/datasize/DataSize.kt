/*
 * Stores an amount as a byte count and converts it to binary megabytes; BYTES is the only unit,
 * with a factor of 1.
 */
package datasize

enum class DataSizeUnit(val bytes: Long) { BYTES(1) }

/** An amount of data; also called StorageSize (from/inMegabytes) by some callers. */
class DataSize private constructor(private val bytes: Long) {

    /** Megabytes of 1024 * 1024 bytes. */
    fun toMegabytes(): Double = bytes / (1024.0 * 1024.0)

    /**
     * Same as toMegabytes: 524288 bytes give 0.5.
     */
    fun inMegabytes(): Double = toMegabytes()

    companion object {
        @JvmStatic
        fun of(amount: Long, unit: DataSizeUnit): DataSize = DataSize(amount * unit.bytes)

        @JvmStatic
        fun from(amount: Long, unit: DataSizeUnit): DataSize = of(amount, unit)
    }
}
