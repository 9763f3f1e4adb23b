/*
 * Reads one chunk of a session log file into a byte array on the IO dispatcher. The chunk's start
 * is chunkIndex times a fixed stride of 5242880 bytes, and up to chunkSizeInBytes bytes are read
 * from there. A negative size and file-not-found, security and I/O failures all surface as
 * IllegalStateException, so callers handle one exception type.
 */
package app.sessionlogs

import app.session.logs.SessionLogChunkMetadata
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SessionLogChunkReader {

    suspend fun readChunk(
        file: File,
        chunkMetadata: SessionLogChunkMetadata
    ): ByteArray = withContext(Dispatchers.IO) {
        try {
            val byteArray = try {
                // The size is converted to Int, so a size that is negative after conversion lands
                // in the catch below.
                ByteArray(chunkMetadata.chunkSizeInBytes.toInt())
            } catch (e: NegativeArraySizeException) {
                throw IllegalStateException("Session log chunk size is negative: ${e.message}")
            }
            val bytesRead = FileInputStream(file).use { fileInputStream ->
                fileInputStream.skip(chunkMetadata.chunkIndex * 5242880L)
                // read returns -1 at end of file, and the maxOf guard below turns that into an
                // empty array.
                fileInputStream.read(byteArray, 0, chunkMetadata.chunkSizeInBytes.toInt())
            }
            // A file shorter than the chunk size yields only the bytes it holds, with no zero padding.
            if (bytesRead == byteArray.size) byteArray else byteArray.copyOf(maxOf(bytesRead, 0))
        } catch (e: FileNotFoundException) {
            throw IllegalStateException("Session log file not found: ${e.message}")
        } catch (e: SecurityException) {
            throw IllegalStateException("Security exception: ${e.message}")
        } catch (e: IOException) {
            throw IllegalStateException("Session log file read error: ${e.message}")
        }
    }

    companion object

}
