// Stand-in: the feature-flag SDK's SplitTask under the obfuscated name the decompiled files use.
package ds;

import io.split.android.client.service.executor.SplitTask;

public interface d_2 extends SplitTask {
}
