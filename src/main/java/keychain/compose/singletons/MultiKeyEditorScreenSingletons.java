package keychain.compose.singletons;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/**
 * Holds the multi-key editor's title and save lambdas, created once when the class initializes
 * from MultiKeyEditorTitle.instance and MultiKeyEditorSaveButton.instance. Keys 1549649326 and
 * -837521317 match each renderer's traceEventStart key. The getters return these same objects on
 * every call.
 */
public final class MultiKeyEditorScreenSingletons {


    public static final MultiKeyEditorScreenSingletons instance = new MultiKeyEditorScreenSingletons();

    private static Function2 titleLambda;
    private static Function2 saveButtonLambda;

    static {
        titleLambda = ComposableLambdaKt.composableLambdaInstance(1549649326, false, MultiKeyEditorTitle.instance);
        saveButtonLambda = ComposableLambdaKt.composableLambdaInstance(-837521317, false, MultiKeyEditorSaveButton.instance);
    }

    public final Function2 getSaveButtonLambda() {
        return saveButtonLambda;
    }

    public final Function2 getTitleLambda() {
        return titleLambda;
    }
}
