package keychain.compose.singletons;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/**
 * Wraps SshKeyEditorSaveButton.instance once, during class initialization, with
 * composableLambdaInstance under key 1263575299, the key that renderer passes to traceEventStart.
 * getSaveButtonLambda always returns that single lambda.
 */
public final class SshKeyEditorScreenSingletons {


    public static final SshKeyEditorScreenSingletons instance = new SshKeyEditorScreenSingletons();

    private static Function2 saveButtonLambda;

    static {
        saveButtonLambda = ComposableLambdaKt.composableLambdaInstance(1263575299, false, SshKeyEditorSaveButton.instance);
    }

    public final Function2 getSaveButtonLambda() {
        return saveButtonLambda;
    }
}
