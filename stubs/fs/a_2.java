// Stand-in: the feature-flag SDK's HttpFetcher<SplitChange> under the obfuscated name the decompiled files use.
package fs;

import io.split.android.client.dtos.SplitChange;
import io.split.android.client.service.http.HttpFetcher;

public interface a_2 extends HttpFetcher<SplitChange> {
}
