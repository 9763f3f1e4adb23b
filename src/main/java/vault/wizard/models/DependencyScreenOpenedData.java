/*
 * Immutable value record that pairs a wizard run id with four counts: hosts, snippets, keys and
 * identities. equals, hashCode and toString are value-based over all five fields.
 */
package vault.wizard.models;

import kotlin.jvm.internal.Intrinsics;

public final class DependencyScreenOpenedData {
    private final String wizardId;
    private final int hostsCount;
    private final int snippetsCount;
    private final int keysCount;
    private final int identitiesCount;

    /**
     * Only the wizard id is checked. The counts are stored as given, so zero or negative values
     * are accepted.
     */
    public DependencyScreenOpenedData(String wizardId, int hostsCount, int snippetsCount, int keysCount, int identitiesCount) {
        Intrinsics.checkNotNullParameter(wizardId, "wizardId");
        this.wizardId = wizardId;
        this.hostsCount = hostsCount;
        this.snippetsCount = snippetsCount;
        this.keysCount = keysCount;
        this.identitiesCount = identitiesCount;
    }

    public final int getHostsCount() {
        return this.hostsCount;
    }

    public final int getIdentitiesCount() {
        return this.identitiesCount;
    }

    public final int getKeysCount() {
        return this.keysCount;
    }

    public final int getSnippetsCount() {
        return this.snippetsCount;
    }

    public final String getWizardId() {
        return this.wizardId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DependencyScreenOpenedData)) {
            return false;
        }
        DependencyScreenOpenedData dependencyScreenOpenedData = (DependencyScreenOpenedData) obj;
        // The string id is compared first by value, then each count by plain int comparison.
        if (!Intrinsics.areEqual(this.wizardId, dependencyScreenOpenedData.wizardId)) {
            return false;
        }
        if (this.hostsCount != dependencyScreenOpenedData.hostsCount) {
            return false;
        }
        if (this.snippetsCount != dependencyScreenOpenedData.snippetsCount) {
            return false;
        }
        if (this.keysCount != dependencyScreenOpenedData.keysCount) {
            return false;
        }
        return this.identitiesCount == dependencyScreenOpenedData.identitiesCount;
    }

    public int hashCode() {
        // Integer.hashCode returns the value itself. With id hash h and counts 1, 2, 3, 4, the
        // result is (((h*31+1)*31+2)*31+3)*31+4, wrapping on int overflow.
        return (((((((this.wizardId.hashCode() * 31) + Integer.hashCode(this.hostsCount)) * 31) + Integer.hashCode(this.snippetsCount)) * 31) + Integer.hashCode(this.keysCount)) * 31) + Integer.hashCode(this.identitiesCount);
    }

    /**
     * Lists all five fields as name=value pairs in constructor order.
     */
    public String toString() {
        return "DependencyScreenOpenedData(wizardId=" + this.wizardId + ", hostsCount=" + this.hostsCount + ", snippetsCount=" + this.snippetsCount + ", keysCount=" + this.keysCount + ", identitiesCount=" + this.identitiesCount + ")";
    }
}
