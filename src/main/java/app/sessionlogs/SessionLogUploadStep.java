/*
 * Defines the upload stages that SessionLogUploadReporter records in its error breadcrumbs. The
 * base class holds only a name. Each of the four nested subclasses is a singleton exposed as
 * instance, with equality by type and a toString that matches its name.
 */
package app.sessionlogs;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SessionLogUploadStep {

    /**
     * Written as the "uploading_step" breadcrumb value; each subclass passes the same string that
     * its toString returns.
     */
    private final String name;

    /**
     * Public route to the private constructor; the marker argument is unused, and the nested
     * subclasses pass null for it.
     */
    public SessionLogUploadStep(String str, DefaultConstructorMarker defaultConstructorMarker) {
        this(str);
    }

    public final String getName() {
        return this.name;
    }

    public static final class ChunkUploadingStep extends SessionLogUploadStep {
        public static final ChunkUploadingStep instance = new ChunkUploadingStep();

        private ChunkUploadingStep() {
            super("ChunkUploading", null);
        }

        /**
         * Any ChunkUploadingStep equals any other, so == and equals give the same answer while
         * only the singleton exists.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ChunkUploadingStep)) {
                return false;
            }
            return true;
        }

        /**
         * A fixed constant, which stays consistent with equals because all instances compare
         * equal.
         */
        @Override
        public int hashCode() {
            return -110852091;
        }

        @Override
        public String toString() {
            return "ChunkUploading";
        }
    }

    /**
     * Same pattern as ChunkUploadingStep: a private constructor, one shared instance, type-based
     * equals and a constant hashCode.
     */
    public static final class CompleteUploadingStep extends SessionLogUploadStep {
        public static final CompleteUploadingStep instance = new CompleteUploadingStep();

        private CompleteUploadingStep() {
            super("CompleteUploading", null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CompleteUploadingStep)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 15888823;
        }

        @Override
        public String toString() {
            return "CompleteUploading";
        }
    }

    /**
     * Same singleton pattern; its name reaches the breadcrumb as "InitiateUploading".
     */
    public static final class InitiateUploadingStep extends SessionLogUploadStep {
        public static final InitiateUploadingStep instance = new InitiateUploadingStep();

        private InitiateUploadingStep() {
            super("InitiateUploading", null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof InitiateUploadingStep)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 957717591;
        }

        @Override
        public String toString() {
            return "InitiateUploading";
        }
    }

    /**
     * Same singleton pattern, with the name "Preparation".
     */
    public static final class PreparationStep extends SessionLogUploadStep {
        public static final PreparationStep instance = new PreparationStep();

        private PreparationStep() {
            super("Preparation", null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PreparationStep)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1898318470;
        }

        @Override
        public String toString() {
            return "Preparation";
        }
    }

    private SessionLogUploadStep(String str) {
        this.name = str;
    }
}
