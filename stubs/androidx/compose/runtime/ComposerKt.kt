// Stand-in for Compose's ComposerKt (androidx.compose.runtime:runtime): tracing is never on.
// J and Q are the obfuscated names of isTraceInProgress and traceEventEnd.
@file:JvmName("ComposerKt")

package androidx.compose.runtime

fun isTraceInProgress() = false

fun traceEventStart(key: Int, dirty1: Int, dirty2: Int, info: String) {}

fun traceEventEnd() {}

fun J() = isTraceInProgress()

fun Q() = traceEventEnd()
