package app.sessionlogs;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StatusCodeChecker {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * There is only a lower bound: any code of 100 or more passes, with no upper limit.
     */
    public final boolean isValidStatusCode(int code) {
        return 100 <= code;
    }
}
