/*
 * Keeps session log files in a session_logs folder under the app's internal files directory, and
 * can delete them, look them up and total their size. Every public operation first calls
 * resolveLogsDirectory, which creates the folder if it is missing. Most then map a session name to
 * a .log file inside it. Suspend functions do their disk work on Dispatchers.IO, and deleteAllLogs
 * and getLogsSize wrap them in runBlocking for callers that are not coroutines. Security and
 * null-pointer failures are logged through Logger and returned as false, null or 0L.
 */
package app.sessionlogs

import android.content.Context
import logging.Logger
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class SessionLogManager {

    companion object {}

    // Deletes the logs directory with everything in it; true only if that succeeded.
    suspend fun deleteAllLogsAsync(context: Context): Boolean {
        return withContext(Dispatchers.IO) {
            val logsDirectory = resolveLogsDirectory(context)
            logsDirectory?.deleteRecursively() ?: false
        }
    }

    /**
     * Blocks the calling thread until deleteAllLogsAsync finishes, so this call also deletes the
     * logs directory.
     */
    fun deleteAllLogs(context: Context): Boolean {
        return runBlocking {
            deleteAllLogsAsync(context)
        }
    }

    /**
     * Deletes the log file for one session, so "abc" targets session_logs/abc.log; returns false
     * when the directory cannot be resolved or no such file was deleted.
     */
    suspend fun deleteLogFile(context: Context, name: String): Boolean {
        val fileName = logFileName(name)
        val logsDirectory = resolveLogsDirectory(context) ?: return false
        val logFile: File? = createLogFile(logsDirectory, fileName)

        return try {
            withContext(Dispatchers.IO) {
                // File.delete returns false for a missing file, so a name with no log yields false
                // rather than an error.
                logFile != null && logFile.delete()
            }
        } catch (exception: SecurityException) {
            Logger.error(String.format("Cannot delete the session log file because of: %s", exception))
            false
        } catch (exception: IOException) {
            Logger.error(String.format("Cannot delete the session log file because of: %s", exception))
            false
        }
    }

    /**
     * Returns the session's log file only if it exists and is longer than zero bytes, so an empty
     * log counts the same as a missing one.
     */
    suspend fun getLogFile(context: Context, name: String): File? {
        val fileName = logFileName(name)
        val logsDirectory = resolveLogsDirectory(context) ?: return null
        val logFile: File = createLogFile(logsDirectory, fileName) ?: return null

        return if (fileExists(logFile) && hasContent(logFile)) logFile else null
    }

    /**
     * walk visits the directory itself and every nested entry, and their lengths are summed; an
     * unresolved directory gives 0L.
     */
    suspend fun calculateLogsSize(context: Context): Long {
        return withContext(Dispatchers.IO) {
            try {
                val logsDirectory = resolveLogsDirectory(context)
                logsDirectory?.walk()
                    ?.map { fileSize(it) }
                    ?.sum() ?: 0L
            } catch (exception: SecurityException) {
                Logger.error(String.format("Cannot calculate session logs storage size because of: %s", exception))
                0L
            }
        }
    }

    /**
     * Blocks the calling thread while the folder is walked, so coroutine code should call
     * calculateLogsSize directly.
     */
    fun getLogsSize(context: Context): Long {
        return runBlocking {
            calculateLogsSize(context)
        }
    }

    /**
     * Builds the path without checking that the file exists, so callers may get a path for a log
     * that has not been written yet.
     */
    suspend fun getLogFilePath(context: Context, name: String): String? {
        val fileName = logFileName(name)
        val logsDirectory = resolveLogsDirectory(context) ?: return null
        val logFile: File = createLogFile(logsDirectory, fileName) ?: return null
        return logFile.path
    }

    /**
     * Shared first step of every public operation: it may create the folder on disk as a side
     * effect, and returns null only when one of the caught exceptions is thrown.
     */
    private suspend fun resolveLogsDirectory(context: Context): File? {
        return withContext(Dispatchers.IO) {
            try {
                val logsDirectory = File(context.filesDir, "session_logs")
                if (!fileExists(logsDirectory)) {
                    logsDirectory.mkdirs()
                }
                logsDirectory
            } catch (exception: NullPointerException) {
                Logger.error(String.format("Cannot create the session logs storage directory because of: %s", exception))
                null
            } catch (exception: SecurityException) {
                Logger.error(String.format("Cannot create the session logs storage directory because of: %s", exception))
                null
            }
        }
    }

    private fun createLogFile(directory: File, fileName: String): File? {
        return try {
            File(directory, fileName)
        } catch (exception: NullPointerException) {
            Logger.error(String.format("Cannot create the session log file because of: %s", exception))
            null
        }
    }

    /**
     * Adds the extension used for every session log, so "abc" becomes "abc.log".
     */
    private fun logFileName(name: String): String = "$name.log"

    private fun fileExists(file: File): Boolean {
        return try {
            file.exists()
        } catch (exception: SecurityException) {
            Logger.error(String.format("Cannot check if the session log file exists because of: %s", exception))
            false
        }
    }

    /**
     * A failed permission check counts as no content, which makes getLogFile return null.
     */
    private fun hasContent(file: File): Boolean {
        return try {
            file.length() > 0
        } catch (exception: SecurityException) {
            Logger.error(String.format("Cannot check if the session log file is empty because of: %s", exception))
            false
        }
    }

    private fun fileSize(file: File): Long {
        return file.length()
    }
}
