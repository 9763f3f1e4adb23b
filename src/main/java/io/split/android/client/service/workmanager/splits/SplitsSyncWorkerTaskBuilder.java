/*
 * Assembles one background splits sync task each time getTask is called. A fresh splits storage is
 * loaded first, and its stored filter query string becomes both the since handed to the fetcher
 * and the since given to the task. The sync helper and the task get the same storage and telemetry
 * objects, so both work on one state. The processor, cache expiry and flags spec stay fixed for
 * the builder's life.
 */
package io.split.android.client.service.workmanager.splits;

import io.split.android.client.service.executor.SplitTask;
import io.split.android.client.service.splits.SplitChangeProcessor;
import io.split.android.client.service.splits.SplitsSyncTask;
import io.split.android.client.storage.splits.SplitsStorage;
import io.split.android.client.telemetry.storage.TelemetryStorage;
import io.split.android.client.utils.logger.Logger;

import java.net.URISyntaxException;

class SplitsSyncWorkerTaskBuilder {
    private final StorageProvider storageProvider;
    private final FetcherProvider fetcherProvider;
    private final SyncHelperProvider syncHelperProvider;
    private final SplitChangeProcessor splitChangeProcessor;
    private final long cacheExpirationInSeconds;
    private final String flagsSpec;

    SplitsSyncWorkerTaskBuilder(StorageProvider storageProvider, FetcherProvider fetcherProvider, SplitChangeProcessor splitChangeProcessor, SyncHelperProvider syncHelperProvider, long cacheExpirationInSeconds, String flagsSpec) {
        this.storageProvider = storageProvider;
        this.fetcherProvider = fetcherProvider;
        this.syncHelperProvider = syncHelperProvider;
        this.splitChangeProcessor = splitChangeProcessor;
        this.cacheExpirationInSeconds = cacheExpirationInSeconds;
        this.flagsSpec = flagsSpec;
    }

    /**
     * Builds the sync task from the since value currently stored. Returns null, after logging,
     * only when the request URI cannot be built.
     */
    SplitTask getTask() {
        try {
            // Storage must come first because since is read from it.
            SplitsStorage splitsStorage = storageProvider.provideSplitsStorage();
            TelemetryStorage telemetry = storageProvider.provideTelemetryStorage();
            // This value serves as since below; it is read after loadLocal, so it reflects the
            // locally persisted state.
            String since = splitsStorage.getSplitsFilterQueryString();
            return SplitsSyncTask.buildForBackground(syncHelperProvider.provideSplitsSyncHelper(fetcherProvider.provideFetcher(since),
                    splitsStorage, splitChangeProcessor, telemetry, flagsSpec), splitsStorage, false, cacheExpirationInSeconds, since, telemetry);
        } catch (URISyntaxException exception) {
            Logger.e("Error creating Split worker: " + exception.getMessage());
            return null;
        }
    }
}
