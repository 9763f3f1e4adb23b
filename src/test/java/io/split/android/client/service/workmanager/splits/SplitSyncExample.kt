/*
 * Builds the storage, fetcher and change processor on the test thread. Only getTask and the task's
 * execute run on a second thread, which the test joins before going on. The join keeps the sync
 * output ahead of the pinning half. The pinning half then hashes a fixed string into a SHA-256
 * pin, embeds it in host-keyed JSON and prints what the parser returns for each host.
 */
package io.split.android.client.service.workmanager.splits

import io.split.android.client.network.CertificatePinningConfigurationProvider
import io.split.android.client.SplitFilter
import io.split.android.client.network.HttpClientImpl
import io.split.android.client.storage.db.SplitRoomDatabase
import java.security.MessageDigest
import kotlin.concurrent.thread
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The feature-flag sync pieces, run the way the SDK's background worker joins them (the worker is the SDK's):
 * builds the splits-sync task through SplitsSyncWorkerTaskBuilder on the SDK's own storage and HTTP client, and parses a
 * certificate-pinning configuration. Left out of the test run: mvn -q test -Dtest=SplitSyncExample
 */
@RunWith(RobolectricTestRunner::class)
class SplitSyncExample {
    @Test
    fun run() {
        val context = RuntimeEnvironment.getApplication()
        val apiKey = "example-api-key"
        // The Room database is opened for the same API key that the storage provider is given.
        val storage = StorageProvider(SplitRoomDatabase.getDatabase(context, apiKey), apiKey, false, false)
        // With nothing listening on localhost:8080, the task's requests reach no server; whatever
        // status results is printed, not asserted.
        val fetcher = FetcherProvider(HttpClientImpl.Builder().setContext(context).build(), "http://localhost:8080/api")
        // The processor is set up for a by-set filter that holds the single set "mobile".
        val processor = SplitChangeProcessorProvider().provideSplitChangeProcessor(SplitFilter.Type.BY_SET.queryStringField(), arrayOf("mobile"))
        // The worker builds its task off the main thread, where Room allows the storage to load.
        thread {
            // getTask may give null; the safe calls in the print then show false and a null status
            // instead of throwing.
            val task = SplitsSyncWorkerTaskBuilder(storage, fetcher, processor, SyncHelperProvider(), 864000L, "1.1").getTask()
            println("Splits-sync task built: ${task != null}; run with no server on localhost: ${task?.execute()?.status}")
        }.join()

        // SHA-256 always yields 32 bytes; joinToString writes each one as a signed number from
        // -128 to 127.
        val pin = MessageDigest.getInstance("SHA-256").digest("localhost public key".toByteArray())
        val json = """{"localhost":[{"pin":${pin.joinToString(",", "[", "]")},"algo":"sha256"}]}"""
        val configuration = CertificatePinningConfigurationProvider.getCertificatePinningConfiguration(json)
        // The elvis branch runs only when the configuration (or its pins) is null, because forEach
        // otherwise yields Unit; each pin prints as algorithm/Base64.
        configuration?.pins?.forEach { (host, pins) ->
            pins.forEach { println("Pin for $host: ${it.algorithm}/${java.util.Base64.getEncoder().encodeToString(it.pin)}") }
        } ?: println("No pinning configuration")
    }
}
