/*
 * Models the logs states as one interface with five implementations: three stateless singletons
 * and two classes that each carry one boolean flag. Singletons compare equal by class alone, the
 * flag-carrying classes by class plus flag, so values can be compared or used as map keys
 * directly.
 */
package app.session.logs;

public interface LogsState {
    /**
     * Singleton with a private constructor; equals accepts any Common and hashCode is a fixed
     * constant, which keeps the equals and hashCode contract consistent.
     */
    public static final class Common implements LogsState {
        public static final Common INSTANCE = new Common();

        private Common() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Common)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 1187795200;
        }

        public String toString() {
            return "Common";
        }
    }

    public static final class LogsDisabledInVault implements LogsState {
        /**
         * The only state this class holds, so it alone decides equality and hash.
         */
        private final boolean canChangeVaultLogsSetting;

        public LogsDisabledInVault(boolean canChangeVaultLogsSetting) {
            this.canChangeVaultLogsSetting = canChangeVaultLogsSetting;
        }

        public final boolean getCanChangeVaultLogsSetting() {
            return this.canChangeVaultLogsSetting;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LogsDisabledInVault)) {
                return false;
            }
            // Separately built instances with the same flag are equal, e.g. new
            // LogsDisabledInVault(true) equals another new LogsDisabledInVault(true).
            return this.canChangeVaultLogsSetting == ((LogsDisabledInVault) other).canChangeVaultLogsSetting;
        }

        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so the hash depends only on
            // the flag.
            return Boolean.hashCode(this.canChangeVaultLogsSetting);
        }

        public String toString() {
            return "LogsDisabledInVault(canChangeVaultLogsSetting=" + this.canChangeVaultLogsSetting + ")";
        }
    }

    /**
     * Parallel to LogsDisabledInVault but a distinct type: the instanceof check means
     * LogsDisabledInVault(true) never equals LogsDisabledInVaults(true).
     */
    public static final class LogsDisabledInVaults implements LogsState {
        private final boolean canChangeVaultsLogsSetting;

        public LogsDisabledInVaults(boolean canChangeVaultsLogsSetting) {
            this.canChangeVaultsLogsSetting = canChangeVaultsLogsSetting;
        }

        public final boolean getCanChangeVaultsLogsSetting() {
            return this.canChangeVaultsLogsSetting;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LogsDisabledInVaults)) {
                return false;
            }
            // Equality follows the flag alone, as in the single-vault variant.
            return this.canChangeVaultsLogsSetting == ((LogsDisabledInVaults) other).canChangeVaultsLogsSetting;
        }

        public int hashCode() {
            return Boolean.hashCode(this.canChangeVaultsLogsSetting);
        }

        public String toString() {
            return "LogsDisabledInVaults(canChangeVaultsLogsSetting=" + this.canChangeVaultsLogsSetting + ")";
        }
    }

    /**
     * Another stateless singleton; its equals and fixed hashCode follow the same pattern as
     * Common, so only the type matters.
     */
    public static final class NoAccessToTeamVault implements LogsState {
        public static final NoAccessToTeamVault INSTANCE = new NoAccessToTeamVault();

        private NoAccessToTeamVault() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NoAccessToTeamVault)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 550836448;
        }

        public String toString() {
            return "NoAccessToTeamVault";
        }
    }

    /**
     * Stateless singleton like Common; reach it through INSTANCE, since the constructor is
     * private.
     */
    public static final class SelectedMultipleVaults implements LogsState {
        public static final SelectedMultipleVaults INSTANCE = new SelectedMultipleVaults();

        private SelectedMultipleVaults() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SelectedMultipleVaults)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 1262177089;
        }

        public String toString() {
            return "SelectedMultipleVaults";
        }
    }
}
