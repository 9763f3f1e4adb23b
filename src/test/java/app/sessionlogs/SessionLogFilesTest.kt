/*
 * Tests the on-disk side of session logs. It covers splitting a file into upload chunks and
 * reading each chunk back, the Base64 SHA-256 checksum of a file or a byte array, and finding,
 * sizing and deleting log files in the session_logs folder under the app's files directory.
 */
package app.sessionlogs

import android.util.Base64
import org.robolectric.RuntimeEnvironment
import android.content.Context
import java.io.File
import java.security.MessageDigest
import kotlin.random.Random
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionLogFilesTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun fileSplitsIntoChunksThatReadBackTheirOwnBytes() = runBlocking {
        val mib = 1024 * 1024
        // The fixed seed makes the 12 MiB of content the same on every run.
        val bytes = Random(7).nextBytes(12 * mib)
        val file = File(context.cacheDir, "twelve.log").apply { writeBytes(bytes) }

        val chunks = SessionLogChunker().splitIntoChunks(file)

        // Chunks are 5 MiB each, with the remainder in the last one, so 12 MiB splits into 5, 5
        // and 2.
        assertEquals(listOf(5L * mib, 5L * mib, 2L * mib), chunks.map { it.chunkSizeInBytes })
        val reader = SessionLogChunkReader()
        var offset = 0
        // Chunks are read back in order, so each chunk's offset is the running total of the sizes
        // before it.
        for (chunk in chunks) {
            val end = offset + chunk.chunkSizeInBytes.toInt()
            assertArrayEquals(bytes.copyOfRange(offset, end), reader.readChunk(file, chunk))
            offset = end
        }
        // Shrinks the file to its first MiB. Reading the 5 MiB first chunk then returns only the
        // bytes that still exist.
        file.writeBytes(bytes.copyOf(mib))
        assertArrayEquals(bytes.copyOf(mib), reader.readChunk(file, chunks[0]))
        // An empty file yields no chunks at all.
        assertTrue(SessionLogChunker().splitIntoChunks(File(context.cacheDir, "empty").apply { writeBytes(ByteArray(0)) }).isEmpty())
    }

    @Test
    fun checksumIsBase64Sha256AndNullForAMissingFile() = runBlocking {
        val file = File(context.cacheDir, "known.log").apply { writeText("hello") }
        // Android Base64 with NO_WRAP gives one line with no trailing newline, which is the form
        // the hasher returns.
        val expected = Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest("hello".toByteArray()), Base64.NO_WRAP)

        assertEquals("LPJNul+wow4m6DsqxbninhsWHlwfp0JecwQzYpOLmCQ=", SessionLogChecksum().calculateChecksum(file))
        assertEquals(expected, ContentHasher().sha256Base64("hello".toByteArray()))
        // A missing file gives null rather than an exception.
        assertNull(SessionLogChecksum().calculateChecksum(File(context.cacheDir, "missing.log")))
    }

    @Test
    fun managerFindsSizesAndDeletesLogFilesUnderTheFilesDir() = runBlocking {
        val manager = SessionLogManager()
        val dir = File(context.filesDir, "session_logs").apply { mkdirs() }
        File(dir, "full.log").writeText("0123456789")
        File(dir, "empty.log").writeText("")

        assertEquals(File(dir, "full.log"), manager.getLogFile(context, "full"))
        // An empty log file counts as absent, the same as a missing one.
        assertNull(manager.getLogFile(context, "empty"))
        assertNull(manager.getLogFile(context, "missing"))
        // The path is built for the name even when no file exists yet.
        assertEquals(File(dir, "missing.log").path, manager.getLogFilePath(context, "missing"))
        // At least the ten bytes written here; any other files in the folder only add to the
        // total.
        assertTrue(manager.calculateLogsSize(context) >= 10)
        assertTrue(manager.deleteLogFile(context, "full"))
        // Deleting the same log a second time returns false.
        assertFalse(manager.deleteLogFile(context, "full"))
        assertNull(manager.getLogFile(context, "full"))
    }
}
