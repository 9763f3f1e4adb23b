// Stand-in: the feature-flag SDK's HttpClient under the obfuscated name the decompiled files use; it hands on
// the real client of io.split.client:android-client.
package io.split.android.client.network;

public final class o_2 {
    private final HttpClient client;

    public o_2(HttpClient client) {
        this.client = client;
    }

    public HttpClient client() {
        return client;
    }
}
