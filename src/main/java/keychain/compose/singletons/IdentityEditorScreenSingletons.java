/*
 * Wraps IdentityEditorSaveButton.instance once, in the static initializer, with
 * composableLambdaInstance under key 1137285589, which matches that renderer's traceEventStart
 * key. getSaveButtonLambda returns that same lambda every time.
 */
package keychain.compose.singletons;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class IdentityEditorScreenSingletons {


    public static final IdentityEditorScreenSingletons instance = new IdentityEditorScreenSingletons();

    private static Function2 saveButtonLambda;

    static {
        saveButtonLambda = ComposableLambdaKt.composableLambdaInstance(1137285589, false, IdentityEditorSaveButton.instance);
    }

    public final Function2 getSaveButtonLambda() {
        return saveButtonLambda;
    }
}
