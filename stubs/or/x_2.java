// Stand-in: the feature-flag SDK's SplitFilter (and its Type as b_2) under the obfuscated names the decompiled
// files use; it hands on to the real filter of io.split.client:android-client (a is byName, b is bySet, c is
// getType, d is getValues).
package or;

import io.split.android.client.SplitFilter;

import java.util.List;

public final class x_2 {
    private final SplitFilter filter;

    private x_2(SplitFilter filter) {
        this.filter = filter;
    }

    public static x_2 a(List<String> names) {
        return new x_2(SplitFilter.byName(names));
    }

    public static x_2 b(List<String> sets) {
        return new x_2(SplitFilter.bySet(sets));
    }

    public SplitFilter filter() {
        return filter;
    }

    public b_2 c() {
        return b_2.valueOf(filter.getType().name());
    }

    public List<String> d() {
        return filter.getValues();
    }

    public enum b_2 {
        BY_NAME(SplitFilter.Type.BY_NAME), BY_SET(SplitFilter.Type.BY_SET);

        private final SplitFilter.Type type;

        b_2(SplitFilter.Type type) {
            this.type = type;
        }

        public String queryStringField() {
            return type.queryStringField();
        }
    }
}
