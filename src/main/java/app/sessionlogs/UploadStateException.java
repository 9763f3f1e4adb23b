/*
 * An IllegalStateException whose message must be non-null; the three-argument form lets callers
 * omit the message and get an empty one, as the upload reporter does.
 */
package app.sessionlogs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UploadStateException extends IllegalStateException {
    // Bit 0 of the mask selects the empty default message
    public UploadStateException(String message, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : message);
    }

    public UploadStateException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
