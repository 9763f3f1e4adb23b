// Stand-in: Kotlin's Function0..3 under the half-obfuscated names iu.Function0..3 (subtypes of a_2, l_2,
// p_2, q_2, the obfuscated ones, so values pass to either).
package iu

interface Function0<out R> : a_2<R>

interface Function1<in P1, out R> : l_2<P1, R>

interface Function2<in P1, in P2, out R> : p_2<P1, P2, R>

interface Function3<in P1, in P2, in P3, out R> : q_2<P1, P2, P3, R>
