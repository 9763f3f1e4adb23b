/*
 * Rebuilds a SplitFilter from a query-string field name and a list of values; the class holds only
 * this static method.
 */
package io.split.android.client.service.workmanager.splits;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.split.android.client.SplitFilter;

abstract class SplitsSyncWorkerFilterBuilder {

    /**
     * Returns null for a null or unrecognised query string. A null filterNames gives an empty
     * parameter list, not null.
     */
    static SplitFilter buildFilter(String queryString, String[] filterNames) {
        if (queryString != null) {
            List<String> parameters = new ArrayList<>();
            if (filterNames != null) {
                // Arrays.asList is fixed-size and backed by filterNames.
                parameters = Arrays.asList(filterNames);
            }
            // Example: BY_SET's field with the values a and b gives a by-set filter of [a, b].
            // Matching is exact, so a string with different case falls through to null.
            if (SplitFilter.Type.BY_NAME.queryStringField().equals(queryString)) {
                return SplitFilter.byName(parameters);
            } else if (SplitFilter.Type.BY_SET.queryStringField().equals(queryString)) {
                return SplitFilter.bySet(parameters);
            }
        }
        return null;
    }
}
