// Stand-in for kotlin.collections.CollectionsKt under its obfuscated name (l is emptyList).
package vt;

import java.util.List;

public final class v_2 {
    private v_2() {
    }

    public static <T> List<T> l() {
        return kotlin.collections.CollectionsKt.emptyList();
    }
}
