// Stand-in: the feature-flag SDK's Logger under the obfuscated name the decompiled files use; c and e are its
// error-level calls.
package ht;

import io.split.android.client.utils.logger.Logger;

public final class c_2 {
    public static void c(String message) {
        Logger.e(message);
    }

    public static void e(String message, Object... args) {
        Logger.e(message, args);
    }
}
