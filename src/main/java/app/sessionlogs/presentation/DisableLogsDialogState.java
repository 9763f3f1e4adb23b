/*
 * Two-case state for the disable-logs dialog. The Invisible singleton means nothing is shown,
 * while Visible carries the vault's remote id, display name and sync availability that
 * ConfirmDisablingLogsDialog reads. Both cases define value equality, which is what the dialog's
 * changed comparison uses when it checks a new state against the previous one.
 */
package app.sessionlogs.presentation;

import kotlin.jvm.internal.Intrinsics;

public interface DisableLogsDialogState {

    public final class Invisible implements DisableLogsDialogState {
        /**
         * Single shared instance; the private constructor prevents others, and equals still
         * accepts any Invisible by type.
         */
        public static final Invisible INSTANCE = new Invisible();

        private Invisible() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return !(other instanceof Invisible) ? false : true;
        }

        @Override
        public int hashCode() {
            // A fixed hash is consistent with equals, since every Invisible compares equal.
            return -247070764;
        }

        @Override
        public String toString() {
            return "Invisible";
        }
    }

    public final class Visible implements DisableLogsDialogState {
        private final boolean isSyncAvailable;
        private final String vaultName;
        private final long vaultRemoteId;

        public Visible(long vaultRemoteId, String vaultName, boolean isSyncAvailable) {
            // vaultName must be non-null; the id and the flag are primitives and need no check.
            Intrinsics.checkNotNullParameter(vaultName, "vaultName");
            this.vaultRemoteId = vaultRemoteId;
            this.vaultName = vaultName;
            this.isSyncAvailable = isSyncAvailable;
        }

        public final String getVaultName() {
            return this.vaultName;
        }

        public final long getVaultRemoteId() {
            return this.vaultRemoteId;
        }

        public final boolean isSyncAvailable() {
            return this.isSyncAvailable;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Visible)) {
                return false;
            }
            Visible visible = (Visible) other;
            // Two Visible values are equal only when id, name and sync flag all match.
            if (this.vaultRemoteId != visible.vaultRemoteId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.vaultName, visible.vaultName)) {
                return false;
            }
            return this.isSyncAvailable == visible.isSyncAvailable;
        }

        @Override
        public int hashCode() {
            // Mixes the three fields with the multiplier 31. For example, id 0, name "a" and sync
            // true give (0 * 31 + 97) * 31 + 1231 = 4238.
            return (((Long.hashCode(this.vaultRemoteId) * 31) + this.vaultName.hashCode()) * 31) + Boolean.hashCode(this.isSyncAvailable);
        }

        @Override
        public String toString() {
            return "Visible(vaultRemoteId=" + this.vaultRemoteId + ", vaultName=" + this.vaultName + ", isSyncAvailable=" + this.isSyncAvailable + ")";
        }
    }
}
