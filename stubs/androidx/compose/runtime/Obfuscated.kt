// Stand-in: Compose runtime helpers that the decompiled files call, under real and obfuscated names:
// Updater (e4_2), tracing (o_2), updateChangedFlags (RecomposeScopeImplKt).
package androidx.compose.runtime

object Updater {
    @JvmStatic
    fun a(composer: Composer) = composer

    @JvmStatic
    fun c(composer: Composer, value: Any?, block: Function2<*, *, *>) = composer.apply(value, block)

    @JvmStatic
    fun constructor(composer: Composer) = a(composer)

    @JvmStatic
    fun m609setimpl(composer: Composer, value: Any?, block: Function2<*, *, *>) = c(composer, value, block)
}

object e4_2 {
    @JvmStatic
    fun a(composer: Composer) = Updater.a(composer)

    @JvmStatic
    fun c(composer: Composer, value: Any?, block: Function2<*, *, *>) = Updater.c(composer, value, block)
}

object o_2 {
    @JvmStatic
    fun J() = isTraceInProgress()

    @JvmStatic
    fun R(key: Int, dirty1: Int, dirty2: Int, info: String) = traceEventStart(key, dirty1, dirty2, info)

    @JvmStatic
    fun Q() = traceEventEnd()
}

object RecomposeScopeImplKt {
    /**
     * Returns the flags unchanged; the runtime rewrites their changed bits.
     */
    @JvmStatic
    fun updateChangedFlags(flags: Int) = flags
}
