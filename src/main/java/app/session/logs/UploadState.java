/*
 * Four stages of an upload; getEntries exposes them as an EnumEntries list in declaration order.
 */
package app.session.logs;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum UploadState {
    WRITING,
    READY_TO_UPLOAD,
    UPLOADED,
    NONE;

    @NotNull public static EnumEntries getEntries() { return ENTRIES; }
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
