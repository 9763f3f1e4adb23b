// Stand-in: the feature-flag SDK's FlagSetsFilterImpl under the obfuscated name the decompiled files use.
package or;

import io.split.android.client.FlagSetsFilterImpl;

import java.util.List;

public class l_2 extends FlagSetsFilterImpl {
    public l_2(List<String> flagSets) {
        super(flagSets);
    }
}
