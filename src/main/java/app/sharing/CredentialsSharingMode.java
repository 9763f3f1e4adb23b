/*
 * Enumerates three credential sharing modes, each carrying a fixed string returned by getValue;
 * getEntries exposes the constants as an EnumEntries list built once from values().
 */
package app.sharing;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CredentialsSharingMode {
    ShareCredentials("credentials_sharing"),
    DoNotShareCredentials("no_credentials_sharing"),
    Multikey("multikey");
    
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    private CredentialsSharingMode(String str) {
        this.value = str;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
