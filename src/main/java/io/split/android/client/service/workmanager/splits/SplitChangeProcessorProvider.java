/*
 * Turns the worker's stored query string and flag sets into the filters that a
 * SplitChangeProcessor applies to fetched split changes.
 */
package io.split.android.client.service.workmanager.splits;

import io.split.android.client.FlagSetsFilterImpl;
import io.split.android.client.SplitFilter;
import io.split.android.client.service.splits.SplitChangeProcessor;

class SplitChangeProcessorProvider {
    SplitChangeProcessor provideSplitChangeProcessor(String queryString, String[] flagSets) {
        // The filter is null when the query string is null or names neither filter type, and the
        // processor then gets two null filters.
        SplitFilter splittersFilter = SplitsSyncWorkerFilterBuilder.buildFilter(queryString, flagSets);
        // A set filter is built only for BY_SET. By-name or absent filters leave it null.
        FlagSetsFilterImpl flagSetsFilter = splittersFilter != null && splittersFilter.getType() == SplitFilter.Type.BY_SET
                ? new FlagSetsFilterImpl(splittersFilter.getValues())
                : null;

        return new SplitChangeProcessor(splittersFilter, flagSetsFilter);
    }
}
