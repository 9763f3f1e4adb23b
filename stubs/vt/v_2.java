// Stand-in for kotlin.collections.CollectionsKt under its obfuscated name (l is emptyList, o is listOf).
package vt;

import java.util.List;

public final class v_2 {
    private v_2() {
    }

    /** listOf(vararg elements). */
    public static <T> List<T> o(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static <T> List<T> l() {
        return kotlin.collections.CollectionsKt.emptyList();
    }
}
