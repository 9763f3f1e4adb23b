package io.split.android.client.service.workmanager.splits;

import gt.o_2;

import java.net.URISyntaxException;

import ls.k_2;

class e_2 {
    private final f_2 b;
    private final a_2 c;
    private final g_2 e;
    private final ls.f_2 d;
    private final long a;
    private final String f;

    e_2(f_2 storageProvider, a_2 requestFactory, ls.f_2 filter, g_2 taskFactory, long timestamp, String userKey) {
        this.b = storageProvider;
        this.c = requestFactory;
        this.e = taskFactory;
        this.d = filter;
        this.a = timestamp;
        this.f = userKey;
    }

    /**
     * Builds the sync task from the since value currently stored. Returns null, after logging,
     * only when the request URI cannot be built.
     */
    ds.d_2 a() {
        try {
            // Storage must come first because since is read from it.
            ct.g_2 splitsStorage = b.a();
            o_2 telemetry = b.b();
            String since = splitsStorage.e();
            return k_2.b(e.a(c.a(since), splitsStorage, d, telemetry, f), splitsStorage, false, a, since, telemetry);
        } catch (URISyntaxException exception) {
            ht.c_2.c("Error creating Split worker: " + exception.getMessage());
            return null;
        }
    }
}
