/*
 * Fills a row-scoped button content slot with three parts: the contact_us text, a 10-unit element
 * from k0_2.a, and a 14-unit ic_external_link_updated icon whose description is the close string.
 * StoredOnlyLatestSessionLogPromotionComposables wraps INSTANCE as buttonContent under key
 * 1153281017.
 */
package app.sessionlogs.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.o_2;

import com.server.auditor.ssh.client.R;

import d3.h_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.res.VectorResources_androidKt;

import o0.c1_2;
import o0.r3_2;

import kotlin.Unit;

import androidx.compose.ui.graphics.vector.ImageVector;

import x.k0_2;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;

final class LightGrayButtonLambda implements Function3 {
    public static final LightGrayButtonLambda INSTANCE = new LightGrayButtonLambda();

    LightGrayButtonLambda() {
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        invoke((x.i0_2) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(x.i0_2 rowScope, Composer $composer, int $changed) {
        // rowScope must be non-null even though the body never reads it.
        Intrinsics.checkNotNullParameter(rowScope, "$this$LightGrayTermiusButton");
        // Mask 17 tests bit 0 and bit 4. The body is skipped only when bit 0 is clear, bit 4 is
        // set and $composer.h() returns true.
        if (($changed & 17) == 16 && $composer.h()) {
            $composer.K();
            return;
        }
        if (o_2.J()) {
            o_2.R(1153281017, $changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ComposableSingletons$StoredOnlyLatestSessionLogPromotionKt.lambda$1153281017.<anonymous> (StoredOnlyLatestSessionLogPromotion.kt:74)");
        }
        // The value 131070 clears only bit 0 of the defaults mask. So only the string is supplied,
        // and the other sixteen arguments take their defaults.
        r3_2.b(StringResources_androidKt.stringResource(R.string.contact_us, $composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        Modifier.Companion modifierCompanion = Modifier.Companion;
        k0_2.a(SizeKt.t(modifierCompanion, h_2.k(10)), $composer, 6);
        c1_2.b(VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_external_link_updated, $composer, 54), StringResources_androidKt.stringResource(R.string.close, $composer, 6),
                SizeKt.p(modifierCompanion, h_2.k(14)), 0L, $composer, 384, 8);
        if (o_2.J()) {
            o_2.Q();
        }
    }
}
