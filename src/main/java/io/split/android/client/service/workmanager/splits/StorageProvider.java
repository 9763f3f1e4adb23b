/*
 * Builds the storages that a background splits sync uses, from the database, API key and two flags
 * fixed at construction. Each call asks StorageFactory again rather than reusing an earlier
 * result.
 */
package io.split.android.client.service.workmanager.splits;

import io.split.android.client.storage.db.SplitRoomDatabase;
import io.split.android.client.storage.db.StorageFactory;
import io.split.android.client.storage.splits.SplitsStorage;
import io.split.android.client.telemetry.storage.TelemetryStorage;

class StorageProvider {
    private final SplitRoomDatabase database;
    private final String apiKey;
    private final boolean encryptionEnabled;
    private final boolean telemetryEnabled;

    StorageProvider(SplitRoomDatabase database, String apiKey, boolean encryptionEnabled, boolean telemetryEnabled) {
        this.database = database;
        this.apiKey = apiKey;
        this.encryptionEnabled = encryptionEnabled;
        this.telemetryEnabled = telemetryEnabled;
    }

    /**
     * Returns a new worker storage on each call. loadLocal() always runs on it before it is returned.
     */
    SplitsStorage provideSplitsStorage() {
        SplitsStorage splitsStorage = StorageFactory.getSplitsStorageForWorker(database, apiKey, encryptionEnabled);
        // SplitsStorage callers such as SplitsSyncWorkerTaskBuilder read the filter query string
        // right after this, so the storage must already hold the persisted data.
        splitsStorage.loadLocal();
        return splitsStorage;
    }

    /**
     * telemetryEnabled alone selects which telemetry storage is returned.
     */
    TelemetryStorage provideTelemetryStorage() {
        // The database, API key and encryption flag play no part here.
        return StorageFactory.getTelemetryStorage(telemetryEnabled);
    }
}
