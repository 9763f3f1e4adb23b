package io.split.android.client.service.workmanager.splits;

import gt.o_2;

import ls.j_2;

class g_2 {
    /**
     * Creates a new j_2 on every call from exactly the given arguments.
     */
    j_2 a(fs.a_2 request, ct.g_2 splitsStorage, ls.f_2 filter, o_2 telemetryStorage, String userKey) {
        return new j_2(request, splitsStorage, filter, telemetryStorage, userKey);
    }
}
