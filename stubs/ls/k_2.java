// Stand-in: the feature-flag SDK's SplitsSyncTask under the obfuscated name the decompiled files use; b is its
// buildForBackground.
package ls;

import io.split.android.client.service.splits.SplitsSyncTask;

public final class k_2 {
    public static ds.d_2 b(j_2 syncHelper, ct.g_2 splitsStorage, boolean checkCacheExpiration,
                           long cacheExpirationInSeconds, String splitsFilterQueryString, gt.o_2 telemetryStorage) {
        return SplitsSyncTask.buildForBackground(syncHelper, splitsStorage.storage(), checkCacheExpiration,
                cacheExpirationInSeconds, splitsFilterQueryString, telemetryStorage.storage())::execute;
    }
}
