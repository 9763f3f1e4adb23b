/*
 * Holds the HTTP client and base URL that a background splits sync needs, and builds a fresh
 * splits fetcher from them for each since value.
 */
package io.split.android.client.service.workmanager.splits;

import io.split.android.client.dtos.SplitChange;
import io.split.android.client.network.HttpClient;
import io.split.android.client.service.ServiceFactory;
import io.split.android.client.service.http.HttpFetcher;

import java.net.URISyntaxException;

class FetcherProvider {
    private final HttpClient httpClient;
    private final String baseUrl;

    FetcherProvider(HttpClient httpClient, String baseUrl) {
        this.httpClient = httpClient;
        this.baseUrl = baseUrl;
    }

    /**
     * Delegates to ServiceFactory.getSplitsFetcher with the stored HTTP client and base URL. since is passed through as given.
     */
    public HttpFetcher<SplitChange> provideFetcher(String since) throws URISyntaxException {
        // A URISyntaxException from building the request is left to the caller;
        // SplitsSyncWorkerTaskBuilder catches it.
        return ServiceFactory.getSplitsFetcher(httpClient, baseUrl, since);
    }
}
