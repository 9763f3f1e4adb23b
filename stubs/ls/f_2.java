// Stand-in: the feature-flag SDK's SplitChangeProcessor under the obfuscated name the decompiled files use.
package ls;

import io.split.android.client.service.splits.SplitChangeProcessor;

import or.l_2;
import or.x_2;

public class f_2 extends SplitChangeProcessor {
    public f_2(x_2 splitFilter, l_2 flagSetsFilter) {
        super(splitFilter == null ? null : splitFilter.filter(), flagSetsFilter);
    }
}
