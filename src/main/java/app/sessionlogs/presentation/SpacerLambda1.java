/*
 * Lazy-list item content that composes k0_2.a with SizeKt.i applied to the value 15 and nothing
 * else. LogsStorageScreenLambdas wraps the singleton once; invoke casts the item scope, composer
 * and boxed flags and calls drawContent.
 */
package app.sessionlogs.presentation;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import d3.h_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import x.k0_2;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;


final class SpacerLambda1 implements Function3 {
    public static final SpacerLambda1 INSTANCE = new SpacerLambda1();

    public final void drawContent(LazyItemScope $this$item, Composer $composer, int $changed) {
        // The unused item scope still has to be non-null.
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Masked flags of exactly 16 with skipping allowed keep the last output; a set force bit
        // (e.g. flags 17) always runs the body.
        if (($changed & 0x11) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1984536124, $changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ComposableSingletons$LogsStorageScreenKt.lambda$1984536124.<anonymous> (LogsStorageScreen.kt:192)");
        }
        k0_2.a(SizeKt.i(Modifier.Companion, h_2.k(15)), $composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        drawContent((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
