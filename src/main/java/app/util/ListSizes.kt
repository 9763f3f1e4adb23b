/*
 * Returns a list's element count through a static method that Java can call.
 */
package app.util

object ListSizes {
    @JvmStatic
    fun size(list: List<*>): Int = list.size
}
