// Stand-in: the feature-flag SDK's Json under the obfuscated name the decompiled files use; b is its fromJson.
package io.split.android.client.utils;

import java.lang.reflect.Type;

public final class f_2 {
    public static Object b(String json, Type type) {
        return Json.fromJson(json, type);
    }
}
