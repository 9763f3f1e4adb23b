// Stand-in: Kotlin's Function4 under its obfuscated name, whose invoke the decompiled files name e.
package iu

interface r_2<in P1, in P2, in P3, in P4, out R> : Function4<P1, P2, P3, P4, R> {
    fun e(p1: P1, p2: P2, p3: P3, p4: P4): R

    override fun invoke(p1: P1, p2: P2, p3: P3, p4: P4): R = e(p1, p2, p3, p4)
}
