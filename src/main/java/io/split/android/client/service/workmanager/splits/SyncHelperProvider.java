/*
 * Wraps the SplitsSyncHelper constructor as an instance method. SplitsSyncWorkerTaskBuilder calls
 * it with the fetcher, storage, processor, telemetry and flags spec it has assembled, so the
 * helper receives the same storage and telemetry objects as the task.
 */
package io.split.android.client.service.workmanager.splits;

import io.split.android.client.dtos.SplitChange;
import io.split.android.client.service.http.HttpFetcher;
import io.split.android.client.service.splits.SplitChangeProcessor;
import io.split.android.client.service.splits.SplitsSyncHelper;
import io.split.android.client.storage.splits.SplitsStorage;
import io.split.android.client.telemetry.storage.TelemetryStorage;

class SyncHelperProvider {
    /**
     * Creates a new SplitsSyncHelper on every call from exactly the given arguments.
     */
    SplitsSyncHelper provideSplitsSyncHelper(HttpFetcher<SplitChange> fetcher, SplitsStorage splitsStorage, SplitChangeProcessor splitChangeProcessor, TelemetryStorage telemetryStorage, String flagsSpec) {
        return new SplitsSyncHelper(fetcher, splitsStorage, splitChangeProcessor, telemetryStorage, flagsSpec);
    }
}
