// Stand-in: the feature-flag SDK's TelemetryStorage under the obfuscated name the decompiled files use; it hands
// on the real storage of io.split.client:android-client.
package gt;

import io.split.android.client.telemetry.storage.TelemetryStorage;

public final class o_2 {
    private final TelemetryStorage storage;

    public o_2(TelemetryStorage storage) {
        this.storage = storage;
    }

    public TelemetryStorage storage() {
        return storage;
    }
}
