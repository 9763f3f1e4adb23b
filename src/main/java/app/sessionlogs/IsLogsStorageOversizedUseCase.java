/*
 * Decides whether local session logs count as oversized by comparing a megabyte figure with a
 * fixed threshold; the companion holds nothing.
 */
package app.sessionlogs;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IsLogsStorageOversizedUseCase {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * There is only a lower bound: any size of 100 MB or more is oversized, with no upper limit.
     */
    public final boolean execute(int sizeInMegabytes) {
        // Example: 99 gives false and 100 gives true.
        return 100 <= sizeInMegabytes;
    }
}
