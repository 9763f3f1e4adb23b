/*
 * Models a vault view's access state as three nested cases: two singletons, Invisible and
 * NoAccessToTeamVault, and Default, which carries whether the view is inside a group, whether
 * editing is allowed and the current search query. Each case defines its own equals, hashCode and
 * toString, so states compare by value rather than by reference.
 */
package vault;

import kotlin.jvm.internal.Intrinsics;

public interface VaultAccessState {

    /**
     * Singleton case with no data; equals accepts any Invisible, and hashCode returns a fixed
     * constant, so all instances behave as one value.
     */
    final class Invisible implements VaultAccessState {

        public static final Invisible INSTANCE = new Invisible();

        private Invisible() {}

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Invisible)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1795045305;
        }

        @Override
        public String toString() {
            return "Invisible";
        }
    }

    /**
     * Singleton case with no data, built the same way as Invisible but with its own fixed hash
     * constant and name.
     */
    final class NoAccessToTeamVault implements VaultAccessState {

        public static final NoAccessToTeamVault INSTANCE = new NoAccessToTeamVault();

        private NoAccessToTeamVault() {}

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NoAccessToTeamVault)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 703934177;
        }

        @Override
        public String toString() {
            return "NoAccessToTeamVault";
        }
    }


    /**
     * Case that carries data; two instances are equal only when all three fields match, with the
     * search query compared via Intrinsics.areEqual.
     */
    final class Default implements VaultAccessState {
        private final boolean isInsideGroup;
        private final boolean hasEditPermissions;
        private final String searchQuery;

        public Default(boolean isInsideGroup, boolean hasEditPermissions, String searchQuery) {
            this.isInsideGroup = isInsideGroup;
            this.hasEditPermissions = hasEditPermissions;
            this.searchQuery = searchQuery;
        }

        public final boolean getHasEditPermissions() {
            return hasEditPermissions;
        }

        public final String getSearchQuery() {
            return searchQuery;
        }

        public final boolean getIsInsideGroup() {
            return isInsideGroup;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Default)) {
                return false;
            }
            Default aDefault = (Default) other;
            if (this.isInsideGroup != aDefault.isInsideGroup) {
                return false;
            }
            if (this.hasEditPermissions != aDefault.hasEditPermissions) {
                return false;
            }
            if (!Intrinsics.areEqual(this.searchQuery, aDefault.searchQuery)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the three fields with multiplier 31; for example, true, false and query "a"
            // give 1231, then 31*1231+1237=39398, then 31*39398+97=1221435.
            int result = Boolean.hashCode(this.isInsideGroup);
            result = 31 * result + Boolean.hashCode(this.hasEditPermissions);
            result = 31 * result + this.searchQuery.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "Default(isInsideGroup=" + this.isInsideGroup + ", hasEditPermissions=" + this.hasEditPermissions + ", searchQuery=" + this.searchQuery + ")";
        }
    }
}
