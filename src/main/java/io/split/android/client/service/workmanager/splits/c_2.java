package io.split.android.client.service.workmanager.splits;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import or.x_2;

abstract class c_2 {

    /**
     * Returns null for a null or unrecognised query string. A null filterNames gives an empty
     * parameter list, not null.
     */
    static x_2 a(String queryString, String[] filterNames) {
        if (queryString != null) {
            List<String> parameters = new ArrayList<>();
            if (filterNames != null) {
                // Arrays.asList is fixed-size and backed by filterNames.
                parameters = Arrays.asList(filterNames);
            }
            if (x_2.b_2.BY_NAME.queryStringField().equals(queryString)) {
                return x_2.a(parameters);
            } else if (x_2.b_2.BY_SET.queryStringField().equals(queryString)) {
                return x_2.b(parameters);
            }
        }
        return null;
    }
}
