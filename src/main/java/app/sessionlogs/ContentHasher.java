/*
 * Computes the SHA-256 digest of a byte array and returns it as a single-line Base64 string.
 */
package app.sessionlogs;

import android.util.Base64;

import java.security.MessageDigest;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ContentHasher {
    public static final Companion Companion = new Companion(null);

    public final String sha256Base64(byte[] content) {
        try {
            Intrinsics.checkNotNullParameter(content, "content");
            // A new MessageDigest is obtained on each call, so no digest state is shared between
            // calls.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hashBytes = digest.digest(content);
            // Flag 2 is Base64.NO_WRAP, so the 32-byte digest becomes one 44-character string with
            // no line breaks.
            String encoded = Base64.encodeToString(hashBytes, 2);
            Intrinsics.checkNotNullExpressionValue(encoded, "encodeToString(...)");
            return encoded;
        } catch (Throwable throwable) {
            // Any throwable, including a checked NoSuchAlgorithmException or the null-argument
            // check failure, is rethrown as it is rather than wrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
