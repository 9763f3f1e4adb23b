// Stand-in: the feature-flag SDK's SplitsSyncHelper under the obfuscated name the decompiled files use.
package ls;

import io.split.android.client.service.splits.SplitsSyncHelper;

public class j_2 extends SplitsSyncHelper {
    public j_2(fs.a_2 fetcher, ct.g_2 splitsStorage, f_2 processor, gt.o_2 telemetryStorage, String flagsSpec) {
        super(fetcher, splitsStorage.storage(), processor, telemetryStorage.storage(), flagsSpec);
    }
}
