/*
 * Computes a SHA-256 checksum of a session log file and returns it Base64-encoded, or null. The
 * file is streamed in 4096-byte chunks on the IO dispatcher, so the whole file is never held in
 * memory. Only OutOfMemoryError and FileNotFoundException are caught; each is reported through
 * Logger with a breadcrumb giving the error name and message, and for memory errors the file size.
 * Any other exception thrown during reading is passed on to the caller.
 */
package app.sessionlogs

import android.util.Base64
import io.sentry.instrumentation.file.SentryFileInputStream
import logging.Logger
import logging.createLogEvent
import monitoring.ErrorCategory
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SessionLogChecksum {

    suspend fun calculateChecksum(file: File): String? = withContext(Dispatchers.IO) {
        try {
            val digest = MessageDigest.getInstance(SHA256)
            // The stream is wrapped for Sentry file instrumentation; use closes it even when
            // reading throws.
            SentryFileInputStream.Factory.create(FileInputStream(file), file)
                .use { fis ->
                    val buffer = ByteArray(4096)
                    var bytesRead = fis.read(buffer)
                    while (bytesRead != -1) {
                        digest.update(buffer, 0, bytesRead)
                        bytesRead = fis.read(buffer)
                    }
                }
            // NO_WRAP leaves out line breaks, so the 32-byte digest becomes one 44-character
            // string.
            return@withContext Base64.encodeToString(digest.digest(), Base64.NO_WRAP)
        } catch (e: OutOfMemoryError) {
            Logger.error("Cannot calculate session log file checksum") { scope ->
                val builderTag = createLogEvent(
                    "Session log file is too large to read",
                    "Session Log file checksum calculation",
                    ErrorCategory.SessionLogs
                )
                builderTag.setData(
                    "log_file_size",
                    file.length()
                )
                builderTag.setData(
                    "exception_name",
                    e.javaClass.simpleName
                )
                builderTag.setData(
                    "exception_message",
                    e.message ?: ""
                )
                scope.addBreadcrumb(builderTag)
            }
        } catch (notFound: FileNotFoundException) {
            Logger.error("Cannot calculate session log file checksum") { scope ->
                val builderTag = createLogEvent(
                    "Session log file not found",
                    "Session Log file checksum calculation",
                    ErrorCategory.SessionLogs
                )
                builderTag.setData(
                    "exception_name",
                    notFound.javaClass.simpleName
                )
                builderTag.setData(
                    "exception_message",
                    notFound.message ?: ""
                )
                scope.addBreadcrumb(builderTag)
            }
        }
        // Reached only after one of the caught errors, since a successful run has already returned
        // the checksum.
        null
    }

    companion object {
        private const val SHA256 = "SHA-256"
    }
}
