// Stand-in: the feature-flag SDK's ServiceFactory under the obfuscated name the decompiled files use; e is its
// getSplitsFetcher.
package as;

import io.split.android.client.network.o_2;
import io.split.android.client.service.ServiceFactory;

import java.net.URISyntaxException;

public final class c_2 {
    public static fs.a_2 e(o_2 httpClient, String endpoint, String splitsFilterQueryString) throws URISyntaxException {
        return ServiceFactory.getSplitsFetcher(httpClient.client(), endpoint, splitsFilterQueryString)::execute;
    }
}
