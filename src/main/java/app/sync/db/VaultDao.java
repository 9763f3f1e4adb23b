/*
 * Declares storage for vault rows: a Flow of the full list plus coroutine-style reads, single and
 * bulk insert, update and delete, a clear, a count, and lookups including getDefaultVault and one
 * by original key.
 */
package app.sync.db;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface VaultDao {

    Flow<List<VaultDbModel>> observeVaults();

    Object getVaults(Continuation<? super List<VaultDbModel>> continuation);

    Object getVaultById(long localId, Continuation<? super VaultDbModel> continuation);

    Object insertVaults(List<VaultDbModel> vaultDbModels, Continuation continuation);

    Object insertVault(VaultDbModel vaultDbModels, Continuation continuation);

    Object updateVaults(List<VaultDbModel> vaultDbModels, Continuation continuation);

    Object updateVault(VaultDbModel vaultDbModel, Continuation continuation);

    Object deleteVaults(List<VaultDbModel> vaultDbModels, Continuation continuation);

    Object deleteVault(VaultDbModel vaultDb, Continuation continuation);

    Object clearVaults(Continuation continuation);

    Object getVaultCount(Continuation<? super Integer> continuation);

    Object getDefaultVault(Continuation continuation);

    /**
     * originalKey is a boxed Long, matching the nullable originalKey field of VaultDbModel.
     */
    Object getVaultByOriginalKey(Long originalKey, Continuation<? super VaultDbModel> continuation);
}
