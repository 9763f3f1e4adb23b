/*
 * Immutable value pairing a chunk index with that chunk's size in bytes. Two instances with the
 * same index and the same size are equal and hash alike, so they can serve as map keys or set
 * members.
 */
package app.session.logs;

public final class SessionLogChunkMetadata {
    private final int chunkIndex;
    private final long chunkSizeInBytes;

    public SessionLogChunkMetadata(int chunkIndex, long chunkSizeInBytes) {
        this.chunkIndex = chunkIndex;
        this.chunkSizeInBytes = chunkSizeInBytes;
    }

    public final int getChunkIndex() {
        return this.chunkIndex;
    }

    public final long getChunkSizeInBytes() {
        return this.chunkSizeInBytes;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SessionLogChunkMetadata)) {
            return false;
        } else {
            SessionLogChunkMetadata other = (SessionLogChunkMetadata)o;
            if (this.chunkIndex != other.chunkIndex) {
                return false;
            } else {
                return this.chunkSizeInBytes == other.chunkSizeInBytes;
            }
        }
    }

    /**
     * Combines the two fields as the index hash times 31 plus the size's Long.hashCode. For
     * example, index 2 and size 100 give 2 * 31 + 100 = 162.
     */
    public int hashCode() {
        int hash = Integer.hashCode(this.chunkIndex);
        return hash * 31 + Long.hashCode(this.chunkSizeInBytes);
    }

    public String toString() {
        return "SessionLogFileUploadChunkMetadata(chunkIndex=" + this.chunkIndex + ", chunkSizeInBytes=" + this.chunkSizeInBytes + ')';
    }
}
