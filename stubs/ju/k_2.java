// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker under its obfuscated name: the unused last
// parameter of the decompiled "defaults" constructors.
package ju;

public final class k_2 {
    private k_2() {
    }
}
