/*
 * Persists one history sync revision string in the key-value repository under a fixed key.
 * getRevision reads it back, returning null when nothing was stored, and setRevision overwrites
 * it.
 */
package app.sessionlogs;

import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import storage.InsensitiveKeyValueRepository;

public final class HistorySyncRevisionStore {
    public static final int VERSION = 8;
    private final InsensitiveKeyValueRepository repository;
    public static final Companion Companion = new Companion(null);
    /**
     * Always null, so it serves as the read default and an unset revision comes back as null.
     */
    private static final Void noDefault = null;

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    public HistorySyncRevisionStore(InsensitiveKeyValueRepository insensitiveKeyValueRepository) {
        this.repository = insensitiveKeyValueRepository;
    }

    public final String getRevision() {
        return repository.getString("HISTORY_SYNC_REVISION_KEY", (String) (Object) noDefault);
    }

    public final void setRevision(String str) {
        SharedPreferences.Editor editor = repository.edit();
        editor.putString("HISTORY_SYNC_REVISION_KEY", str);
        // apply writes asynchronously and reports no failure to the caller.
        editor.apply();
    }
}
