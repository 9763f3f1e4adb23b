/*
 * Drives Robolectric's paused main looper: idle runs what is queued now, and waitFor repeats idle
 * every 20 ms until done holds.
 */
package testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs what the main looper holds now. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until [done] holds; fails after [timeoutMs]. */
fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        idle()
        if (done()) return
        // done is tested before the clock, so a condition met at the deadline still passes; past
        // it, check throws "timed out".
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}
