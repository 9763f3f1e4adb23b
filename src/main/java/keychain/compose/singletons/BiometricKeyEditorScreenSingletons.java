/*
 * Builds the biometric key editor's two composable lambdas once, in the static initializer, from
 * BiometricKeyEditorTitle.instance and BiometricKeyEditorSaveButton.instance. Each key handed to
 * composableLambdaInstance equals the key that renderer passes to traceEventStart. The getters
 * return the same object on every call.
 */
package keychain.compose.singletons;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class BiometricKeyEditorScreenSingletons {


    public static final BiometricKeyEditorScreenSingletons instance = new BiometricKeyEditorScreenSingletons();

    private static Function2 titleLambda;
    private static Function2 saveButtonLambda;

    static {
        titleLambda = ComposableLambdaKt.composableLambdaInstance(124580652, false, BiometricKeyEditorTitle.instance);
        saveButtonLambda = ComposableLambdaKt.composableLambdaInstance(-919115760, false, BiometricKeyEditorSaveButton.instance);
    }

    public final Function2 getSaveButtonLambda() {
        return saveButtonLambda;
    }

    public final Function2 getTitleLambda() {
        return titleLambda;
    }
}
