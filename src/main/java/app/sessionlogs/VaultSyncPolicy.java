/*
 * Answers shouldUseVaultStorage for a vault from its kind and from the login and sync flags held
 * in TermiusStorage.
 */
package app.sessionlogs;

import com.server.auditor.ssh.client.app.TermiusStorage;

import app.sync.db.VaultDbModel;

import kotlin.jvm.internal.Intrinsics;

import vaults.VaultTypes;

public final class VaultSyncPolicy {

    private final TermiusStorage termiusStorage;

    public VaultSyncPolicy(TermiusStorage termiusStorage) {
        Intrinsics.checkNotNullParameter(termiusStorage, "termiusStorage");
        this.termiusStorage = termiusStorage;
    }

    private final boolean isFreeAccess() {
        return true;
    }

    private final boolean isSyncAllowed() {
        return !this.termiusStorage.isLoggedIn() || this.termiusStorage.isSyncAllowed();
    }

    private final boolean isStorageSyncEnabled() {
        return this.termiusStorage.isLoggedIn() && this.termiusStorage.isStorageSyncEnabled();
    }

    public final boolean shouldUseVaultStorage(VaultDbModel vault) {
        Intrinsics.checkNotNullParameter(vault, "vault");
        // Personal vaults always yield true, team vaults yield true when logged out or when sync
        // is allowed, and any other vault needs both a login and storage sync; so a logged-out
        // user gets true for a team vault but false for the other kinds.
        return VaultTypes.isPersonal(vault) ? isFreeAccess() : VaultTypes.isTeam(vault) ? isSyncAllowed() : isStorageSyncEnabled();
    }
}
