/*
 * Creates the biometric key generator's title and save lambdas once, when the class initializes,
 * from BiometricKeyGeneratorTitle.instance and BiometricKeyGeneratorSaveButton.instance. The keys
 * 1586705890 and 387117263 match the keys those renderers pass to traceEventStart. Callers reach
 * both lambdas through the getters, which hand back the stored objects unchanged.
 */
package keychain.compose.singletons;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class BiometricKeyGeneratorScreenSingletons {


    public static final BiometricKeyGeneratorScreenSingletons instance = new BiometricKeyGeneratorScreenSingletons();

    private static Function2 generatorTitleLambda;
    private static Function2 generatorSaveLambda;

    static {
        generatorTitleLambda = ComposableLambdaKt.composableLambdaInstance(1586705890, false, BiometricKeyGeneratorTitle.instance);
        generatorSaveLambda = ComposableLambdaKt.composableLambdaInstance(387117263, false, BiometricKeyGeneratorSaveButton.instance);
    }

    public final Function2 getGeneratorTitleLambda() {
        return generatorTitleLambda;
    }

    public final Function2 getGeneratorSaveLambda() {
        return generatorSaveLambda;
    }
}
