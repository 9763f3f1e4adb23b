// Stand-in: the feature-flag SDK's SplitsStorage under the obfuscated name the decompiled files use; it hands on
// to the real storage of io.split.client:android-client (c is loadLocal, e is getSplitsFilterQueryString).
package ct;

import io.split.android.client.storage.splits.SplitsStorage;

public final class g_2 {
    private final SplitsStorage storage;

    public g_2(SplitsStorage storage) {
        this.storage = storage;
    }

    public SplitsStorage storage() {
        return storage;
    }

    public void c() {
        storage.loadLocal();
    }

    public String e() {
        return storage.getSplitsFilterQueryString();
    }
}
