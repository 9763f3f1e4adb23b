/*
 * Builds the five identity-select lambdas once, in the static initializer: a title, two Back icons
 * and two Search icons. The Bis and non-Bis icons render identically but are distinct lambdas
 * under distinct keys. Each key matches the one its renderer passes to traceEventStart. Field
 * assignment order and getter order differ, which is harmless because each getter only reads a
 * field already set during class initialization.
 */
package keychain.compose.singletons;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class IdentitySelectScreenSingletons {


    public static final IdentitySelectScreenSingletons instance = new IdentitySelectScreenSingletons();

    private static Function2 titleLambda;
    private static Function2 backIconBisLambda;
    private static Function2 searchIconBisLambda;
    private static Function2 backIconLambda;
    private static Function2 searchIconLambda;

    static {
        titleLambda = ComposableLambdaKt.composableLambdaInstance(-922925937, false, IdentitySelectTitle.instance);
        // -200893458 must equal the key in IdentitySelectBackIconBis.traceEventStart, and
        // 1752262973 the one in IdentitySelectSearchIconBis.
        backIconBisLambda = ComposableLambdaKt.composableLambdaInstance(-200893458, false, IdentitySelectBackIconBis.instance);
        searchIconBisLambda = ComposableLambdaKt.composableLambdaInstance(1752262973, false, IdentitySelectSearchIconBis.instance);
        // Likewise, -1848378464 and -769499815 must match IdentitySelectBackIcon and
        // IdentitySelectSearchIcon.
        backIconLambda = ComposableLambdaKt.composableLambdaInstance(-1848378464, false, IdentitySelectBackIcon.instance);
        searchIconLambda = ComposableLambdaKt.composableLambdaInstance(-769499815, false, IdentitySelectSearchIcon.instance);
    }

    public final Function2 getBackIconLambda() {
        return backIconLambda;
    }

    public final Function2 getBackIconBisLambda() {
        return backIconBisLambda;
    }

    public final Function2 getSearchIconLambda() {
        return searchIconLambda;
    }

    public final Function2 getTitleLambda() {
        return titleLambda;
    }

    public final Function2 getSearchIconBisLambda() {
        return searchIconBisLambda;
    }
}
