package keychain.compose.singletons;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/**
 * Builds the SSH key exporter's title and back-icon lambdas once, in the static initializer, from
 * SshKeyExporterTitle.instance and SshKeyExporterBackIcon.instance. Keys -326096844 and
 * -1380266827 match each renderer's traceEventStart key. Both getters return the stored objects
 * unchanged.
 */
public final class SshKeyExporterScreenSingletons {


    public static final SshKeyExporterScreenSingletons instance = new SshKeyExporterScreenSingletons();

    private static Function2 titleLambda;
    private static Function2 backIconLambda;

    static {
        titleLambda = ComposableLambdaKt.composableLambdaInstance(-326096844, false, SshKeyExporterTitle.instance);
        backIconLambda = ComposableLambdaKt.composableLambdaInstance(-1380266827, false, SshKeyExporterBackIcon.instance);
    }

    public final Function2 getBackIconLambda() {
        return backIconLambda;
    }

    public final Function2 getTitleLambda() {
        return titleLambda;
    }
}
