/*
 * Wraps SshCertificatePasteTitle.instance once, in the static initializer, with
 * composableLambdaInstance under key -176484664, matching that renderer's traceEventStart key.
 * getTitleLambda returns the same lambda on every call.
 */
package keychain.compose.singletons;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class SshCertificatePasteScreenSingletons {


    public static final SshCertificatePasteScreenSingletons instance = new SshCertificatePasteScreenSingletons();

    private static Function2 titleLambda;

    static {
        titleLambda = ComposableLambdaKt.composableLambdaInstance(-176484664, false, SshCertificatePasteTitle.instance);
    }

    public final Function2 getTitleLambda() {
        return titleLambda;
    }
}
