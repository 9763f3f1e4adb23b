package io.split.android.client.service.workmanager.splits;

import io.split.android.client.network.o_2;

import java.net.URISyntaxException;

class a_2 {
    private final o_2 a;
    private final String b;

    a_2(o_2 apiConfig, String baseUrl) {
        this.a = apiConfig;
        this.b = baseUrl;
    }

    /**
     * Delegates to as.c_2.e with the stored o_2 and base URL. since is passed through as given.
     */
    public fs.a_2 a(String since) throws URISyntaxException {
        return as.c_2.e(a, b, since);
    }
}
