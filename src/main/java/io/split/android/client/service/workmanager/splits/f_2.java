package io.split.android.client.service.workmanager.splits;

import gt.o_2;

import io.split.android.client.storage.db.SplitRoomDatabase;
import io.split.android.client.storage.db.StorageFactory;

class f_2 {
    private final SplitRoomDatabase a;
    private final String b;
    private final boolean c;
    private final boolean d;

    f_2(SplitRoomDatabase database, String apiKey, boolean encryptionEnabled, boolean telemetryEnabled) {
        this.a = database;
        this.b = apiKey;
        this.c = encryptionEnabled;
        this.d = telemetryEnabled;
    }

    /**
     * Returns a new worker storage on each call. c() always runs on it before it is returned.
     */
    ct.g_2 a() {
        ct.g_2 splitsStorage = new ct.g_2(StorageFactory.getSplitsStorageForWorker(a, b, c));
        splitsStorage.c();
        return splitsStorage;
    }

    /**
     * telemetryEnabled alone selects which telemetry storage is returned.
     */
    o_2 b() {
        return new o_2(StorageFactory.getTelemetryStorage(d));
    }
}
