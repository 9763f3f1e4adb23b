package io.split.android.client.service.workmanager.splits;

import or.l_2;
import or.x_2;

class b_2 {
    ls.f_2 a(String queryString, String[] flagSets) {
        x_2 splittersFilter = c_2.a(queryString, flagSets);
        // A set filter is built only for BY_SET. By-name or absent filters leave it null.
        l_2 flagSetsFilter = splittersFilter != null && splittersFilter.c() == x_2.b_2.BY_SET
                ? new l_2(splittersFilter.d())
                : null;

        return new ls.f_2(splittersFilter, flagSetsFilter);
    }
}
