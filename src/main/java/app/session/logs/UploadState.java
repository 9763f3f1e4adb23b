package app.session.logs;

import bu.b_2;
import org.jetbrains.annotations.NotNull;

public enum UploadState {
    /**
     * Declaration order sets ordinal() and values() order; reordering changes both.
     */
    WRITING,
    READY_TO_UPLOAD,
    UPLOADED,
    NONE;

    @NotNull public static bu.a_2 getEntries() { return ENTRIES; }
    private static final bu.a_2 ENTRIES = b_2.a(values());
}
