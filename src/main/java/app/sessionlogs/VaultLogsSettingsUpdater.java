/*
 * Stores or clears the session-logs setting in a single fixed settings row through the injected
 * repository, using continuation-passing style.
 */
package app.sessionlogs;

import com.server.auditor.ssh.client.ui.sessionlogs.domain.VaultLogsSettingsDaoRepository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import app.session.logs.SessionLogsSetting;
import sessionlogmodels.VaultLogsSettingsEntity;

public final class VaultLogsSettingsUpdater {

    private final VaultLogsSettingsDaoRepository vaultLogsSettingsRepository;

    public VaultLogsSettingsUpdater(VaultLogsSettingsDaoRepository vaultLogsSettingsDaoRepository) {
        Intrinsics.checkNotNullParameter(vaultLogsSettingsDaoRepository, "vaultLogsSettingsDaoRepository");
        this.vaultLogsSettingsRepository = vaultLogsSettingsDaoRepository;
    }

    /**
     * A non-null setting upserts an entity with id -1024 and the setting's value, and null deletes
     * the row with that same id; because both paths use one id, a later null removes what an
     * earlier upsert wrote.
     */
    public final Object updateSettings(SessionLogsSetting sessionLogsSetting, Continuation<? super Unit> continuation) {
        if (sessionLogsSetting != null) {
            Object upsertResult = vaultLogsSettingsRepository.upsert(
                    new VaultLogsSettingsEntity(-1024, sessionLogsSetting.getValue()), continuation);

            // Passes through the COROUTINE_SUSPENDED marker when the repository suspends, so the
            // caller resumes through the continuation; otherwise the call has finished and Unit is
            // returned.
            return upsertResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? upsertResult : Unit.INSTANCE;
        } else {
            Object deleteResult = vaultLogsSettingsRepository.delete(-1024, continuation);

            return deleteResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? deleteResult : Unit.INSTANCE;
        }
    }
}
