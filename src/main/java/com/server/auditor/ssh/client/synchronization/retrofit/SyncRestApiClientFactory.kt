/*
 * Builds Retrofit clients of SyncRestApi that share one OkHttpClient and one kotlinx JSON
 * converter. The authenticated form adds an interceptor that stamps the stored API key onto every
 * request. Both forms read the base URL from storage when they are built.
 */
package com.server.auditor.ssh.client.synchronization.retrofit

import com.server.auditor.ssh.client.app.TermiusStorage
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Builds clients of the sync API at the base URL the app's storage holds
 * ([TermiusStorage.apiBaseUrl]).
 */
class SyncRestApiClientFactory {

    private val httpClient = OkHttpClient()

    /**
     * ignoreUnknownKeys lets responses carry fields the models do not declare without failing to
     * decode.
     */
    private val converterFactory =
        Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType())

    /** A client that signs each request with the account's API key; null without a key. */
    fun createAuthenticatedRestApiClient(): SyncRestApi? {
        // The key is read once here, so a client built before the key changes keeps sending the
        // old one.
        val apiKey = TermiusStorage.getInstance().apiKey ?: return null
        // newBuilder shares the base client's connection pool and dispatcher; only this client
        // gets the header.
        val client = httpClient.newBuilder().addInterceptor { chain ->
            chain.proceed(
                chain.request().newBuilder()
                    .header("Authorization", "ApiKey ${apiKey.username}:${apiKey.key}")
                    .build()
            )
        }.build()
        return create(client)
    }

    /** A client without credentials, for the storage URLs that presigning hands out. */
    fun createRegularRestApiClient(): SyncRestApi = create(httpClient)

    /**
     * Retrofit requires the base URL to end in "/" and throws IllegalArgumentException otherwise.
     */
    private fun create(client: OkHttpClient): SyncRestApi =
        Retrofit.Builder()
            .baseUrl(TermiusStorage.getInstance().apiBaseUrl)
            .client(client)
            .addConverterFactory(converterFactory)
            .build()
            .create(SyncRestApi::class.java)
}
