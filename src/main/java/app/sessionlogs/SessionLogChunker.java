/*
 * Divides a session log file into numbered chunk descriptors by size alone; it reads the file
 * length but none of its content.
 */
package app.sessionlogs;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import app.session.logs.SessionLogChunkMetadata;

public final class SessionLogChunker {
    public static final Companion Companion = new Companion(null);

    // Splits the file into chunks of at most 5 MiB (5242880 bytes)
    public final List<SessionLogChunkMetadata> splitIntoChunks(File sessionLogFile) {
        Intrinsics.checkNotNullParameter(sessionLogFile, "sessionLogFile");
        long fileSize = sessionLogFile.length();
        // Ceiling division: a 12582912-byte file gives 2 full chunks plus a 2097152-byte
        // remainder, so 3 chunks, while an empty file gives 0 chunks and an empty list.
        long chunksCount = fileSize % 5242880L == 0 ? fileSize / 5242880L : (fileSize / 5242880L) + 1;
        Iterable chunkIndices = RangesKt.until(0, (int) chunksCount);
        Collection chunks = new ArrayList(CollectionsKt.collectionSizeOrDefault(chunkIndices, 10));
        Iterator it = chunkIndices.iterator();
        while (it.hasNext()) {
            int nextInt = ((IntIterator) it).nextInt();
            // Bytes left from this chunk's start, capped at the chunk limit; for the 12582912-byte
            // file the sizes are 5242880, 5242880 and 2097152, and the long multiply keeps the
            // offset from overflowing int.
            long chunkSize = fileSize - nextInt * 5242880L;
            if (chunkSize > 5242880L) {
                chunkSize = 5242880L;
            }
            chunks.add(new SessionLogChunkMetadata(nextInt, chunkSize));
        }
        return (List<SessionLogChunkMetadata>) chunks;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
