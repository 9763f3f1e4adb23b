/*
 * Supplies three shared composable lambdas for the session logs screen, each built once in a
 * static field and wrapped by ComposableLambdaKt.composableLambdaInstance. ItemSpacerLambda emits
 * a fixed-height spacer, and getItemLambda exposes it. SampleLogsContentLambda and
 * EmptyLogsContentLambda each call SessionLogsScreenContent: the first with a hand-built table of
 * sample logs, the second with no rows. Both build their callbacks the same way, creating each
 * no-op callback once with rememberedValue/updateRememberedValue. A recomposition therefore passes
 * the same callback instances again. The fixed order of those remember groups is what lets the
 * composer match each stored value to its slot.
 */
package app.sessionlogs.presentation;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import connection.ConnectionStatus;
import hosts.HostIcon;
import app.session.logs.DeviceType;
import app.session.logs.LogUser;
import app.session.logs.LogsState;
import app.session.logs.Promotion;
import app.session.logs.SessionLogColumn;
import sessionlogmodels.SessionLogTitle;
import app.session.logs.SessionLogItem;
import app.session.logs.SessionLogsTableData;

import com.server.auditor.ssh.client.R;

import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Static holder whose INSTANCE and lambda fields are created once, when the class is first loaded.
 * Every caller of the getter therefore shares the same lambda objects.
 */
public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    /**
     * Each key passed to composableLambdaInstance is the same number its body later passes to
     * traceEventStart. Changing one without the other makes trace events disagree with the lambda
     * they come from.
     */
    private static Function3 itemLambda = ComposableLambdaKt.composableLambdaInstance(911493350, false, ItemSpacerLambda.INSTANCE);
    private static Function2 sampleLogsLambda = ComposableLambdaKt.composableLambdaInstance(695217332, false, SampleLogsContentLambda.INSTANCE);
    private static Function2 emptyLogsLambda = ComposableLambdaKt.composableLambdaInstance(-294810728, false, EmptyLogsContentLambda.INSTANCE);

    /**
     * Returns the same spacer lambda on every call. A lazy list item that receives it sees an
     * identical content argument on each recomposition.
     */
    public final Function3<LazyItemScope, Composer, Integer, Unit> getItemLambda() {
        return itemLambda;
    }

    /**
     * Renders the screen content with a fixed set of sample logs, and every callback does nothing.
     * It is reached only through invoke, with the Composer and changed flags that Compose
     * supplies.
     */
    static final class SampleLogsContentLambda implements Function2 {
        public static final SampleLogsContentLambda INSTANCE = new SampleLogsContentLambda();

        /**
         * Public forwarders let the lambdas created in content reach the private handlers below.
         * Each forwarder and handler only returns Unit.INSTANCE.
         */
        public static Unit handleItemIndexChange(int i) {
            return onItemIndexChange(i);
        }

        public static Unit handleLogItemClick(SessionLogItem sessionLogItem) {
            return onLogItemClick(sessionLogItem);
        }

        private static final Unit onBackClick() {
            return Unit.INSTANCE;
        }

        private static final Unit onTertiaryActionClick() {
            return Unit.INSTANCE;
        }

        private static final Unit onItemIndexChange(int i) {
            return Unit.INSTANCE;
        }

        /**
         * Rejects a null item through checkNotNullParameter, then ignores the item it receives.
         */
        private static final Unit onLogItemClick(SessionLogItem it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return Unit.INSTANCE;
        }

        private static final Unit onPrimaryActionClick() {
            return Unit.INSTANCE;
        }

        private static final Unit onSecondaryActionClick() {
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object composer, Object num) {
            content((Composer) composer, ((Number) num).intValue());
            return Unit.INSTANCE;
        }

        public final void content(Composer composer, int i) {
            // The body is skipped only when the flags' low two bits equal 2 and the composer
            // reports it may skip. In that case the else branch keeps the earlier output.
            if ((i & 3) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(695217332, i, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ComposableSingletons$SessionLogsScreenContentKt.lambda$695217332.<anonymous> (SessionLogsScreenContent.kt:327)");
                }
                // The sample map has two date titles. The first title maps to two log items and
                // the second to one, each with its own avatar resource, host icon, device type and
                // duration string.
                SessionLogTitle sessionLogDate = new SessionLogTitle("Jul 11, 2024");
                Map<SessionLogTitle, List<SessionLogItem>> createLogsMap = MapsKt.mapOf(TuplesKt.to(sessionLogDate, CollectionsKt.listOf(new SessionLogItem(new LogUser.Authenticated(0L, null, R.drawable.ic_simple_avatar_3, "alex@mail.example", "Alex Reed", "AR"), HostIcon.UbuntuIcon.INSTANCE, "Hostname", "SSH, username, tag", ConnectionStatus.success, "11:29", "2h 31m", DeviceType.GOOGLE, "MacBook Pro", "Auckland, NZ", "203.0.113.10"), new SessionLogItem(new LogUser.Authenticated(0L, null, R.drawable.ic_simple_avatar_8, "sam@mail.example", "Sam Porter", "SP"), HostIcon.AndroidIcon.INSTANCE, "LocalHost", "SSH, username, tag", ConnectionStatus.success, "15:05", "24m", DeviceType.DESKTOP, "MacBook Pro", "San Francisco, CA", "203.0.113.10"))), TuplesKt.to(new SessionLogTitle("Nov 23, 2024"), CollectionsKt.listOf(new SessionLogItem(new LogUser.Authenticated(0L, null, R.drawable.ic_simple_avatar_9, "kim@mail.example", "Kim Lane", "KL"), HostIcon.SuseIcon.INSTANCE, "SuseHost", "SSH, username, tag", ConnectionStatus.success, "01:44", "45s", DeviceType.IPHONE, "Windows XP", "San Andreas, CA", "203.0.113.10"))));
                // Remember pattern used by all six callbacks: read the slot value, and if it is
                // still the Composer.Empty sentinel, create the lambda and store it. On the first
                // composition each callback is created. Later compositions read back the stored
                // instance instead.
                composer.startReplaceableGroup(1849434622);
                Object $i$f$remember = composer.rememberedValue();
                Composer.Companion companion = Composer.Companion;
                if ($i$f$remember == companion.getEmpty()) {
                    $i$f$remember = (Function0) () -> onBackClick();
                    composer.updateRememberedValue($i$f$remember);
                }
                Function0 function0 = (Function0) $i$f$remember;
                composer.endReplaceableGroup();
                // This sample passes Promotion.Other.INSTANCE as the promotion argument.
                Promotion.Other empty = Promotion.Other.INSTANCE;
                // User takes its false argument directly. The other columns take their declared
                // default.
                List columns = CollectionsKt.listOf(new SessionLogColumn[]{new SessionLogColumn.TextColumn(false), new SessionLogColumn.HostColumn(), new SessionLogColumn.ActionColumn(), new SessionLogColumn.TimeColumn(), new SessionLogColumn.LocationColumn(), new SessionLogColumn.UserDeviceColumn()});
                // Pairs the six-column list with the grouped logs, so both sample dates render
                // with the same column set.
                SessionLogsTableData sessionLogsTableData = new SessionLogsTableData(columns, createLogsMap);
                LogsState.Common common = LogsState.Common.INSTANCE;
                // Each remember group opens with the same key. The composer tells them apart by
                // position, so reordering or removing one group shifts which stored callback every
                // later group reads.
                composer.startReplaceableGroup(1849434622);
                Object $i$f$remember2 = composer.rememberedValue();
                if ($i$f$remember2 == companion.getEmpty()) {
                    // The boxed Integer from the generic Function1 is unboxed when passed to
                    // handleItemIndexChange. A null value would fail there with a
                    // NullPointerException.
                    $i$f$remember2 = (Function1) value -> handleItemIndexChange((Integer) value);
                    composer.updateRememberedValue($i$f$remember2);
                }
                Function1 function1 = (Function1) $i$f$remember2;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(1849434622);
                Object $i$f$remember3 = composer.rememberedValue();
                if ($i$f$remember3 == companion.getEmpty()) {
                    $i$f$remember3 = (Function1) value -> handleLogItemClick((SessionLogItem) value);
                    composer.updateRememberedValue($i$f$remember3);
                }
                Function1 function12 = (Function1) $i$f$remember3;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(1849434622);
                Object $i$f$remember4 = composer.rememberedValue();
                if ($i$f$remember4 == companion.getEmpty()) {
                    $i$f$remember4 = (Function0) () -> onPrimaryActionClick();
                    composer.updateRememberedValue($i$f$remember4);
                }
                Function0 function02 = (Function0) $i$f$remember4;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(1849434622);
                Object $i$f$remember5 = composer.rememberedValue();
                if ($i$f$remember5 == companion.getEmpty()) {
                    $i$f$remember5 = (Function0) () -> onSecondaryActionClick();
                    composer.updateRememberedValue($i$f$remember5);
                }
                Function0 function03 = (Function0) $i$f$remember5;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(1849434622);
                Object $i$f$remember6 = composer.rememberedValue();
                if ($i$f$remember6 == companion.getEmpty()) {
                    $i$f$remember6 = (Function0) () -> onTertiaryActionClick();
                    composer.updateRememberedValue($i$f$remember6);
                }
                Function0 function04 = (Function0) $i$f$remember6;
                composer.endReplaceableGroup();
                // Arguments follow the order of SessionLogsScreenContent's parameters.
                SessionLogsScreenContentKt.SessionLogsScreenContent(false, false, function0, empty, sessionLogsTableData, common, function1, function12, function02, function03, function04, Modifier.Companion);
                // traceEventEnd runs only while a trace is in progress, matching the guarded
                // traceEventStart above.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                // Leaves the previously composed content of this group in place without rebuilding
                // the sample data.
                composer.skipToGroupEnd();
            }
        }
    }

    /**
     * Lazy list item content that only adds vertical space. getItemLambda shares it, and its
     * invoke unboxes the generic arguments like the other wrappers.
     */
    static final class ItemSpacerLambda implements Function3 {
        public static final ItemSpacerLambda INSTANCE = new ItemSpacerLambda();

        @Override
        public Object invoke(Object obj, Object composer, Object num) {
            invoke((LazyItemScope) obj, (Composer) composer, ((Number) num).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(LazyItemScope $this$item, Composer composer, int $changed) {
            Intrinsics.checkNotNullParameter($this$item, "$this$item");
            // Runs the body unless the flags masked with 17 equal 16 while the composer is
            // skipping.
            if (($changed & 17) != 16 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(911493350, $changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ComposableSingletons$SessionLogsScreenContentKt.lambda$911493350.<anonymous> (SessionLogsScreenContent.kt:318)");
                }
                // Emits a spacer 10 dp tall. The constant 6 is passed as the Spacer's changed
                // flags.
                SpacerKt.Spacer(SizeKt.m177height3ABfNKs(Modifier.Companion, Dp.m269constructorimpl(10)), composer, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            composer.skipToGroupEnd();
        }
    }

    /**
     * Same layout as SampleLogsContentLambda, but with no log entries, so the screen content is
     * shown in its empty state.
     */
    static final class EmptyLogsContentLambda implements Function2 {
        public static final EmptyLogsContentLambda INSTANCE = new EmptyLogsContentLambda();

        public static Unit handleItemIndexChange(int i) {
            return onItemIndexChange(i);
        }

        public static Unit handleLogItemClick(SessionLogItem sessionLogItem) {
            return onLogItemClick(sessionLogItem);
        }

        private static final Unit onBackClick() {
            return Unit.INSTANCE;
        }

        private static final Unit onTertiaryActionClick() {
            return Unit.INSTANCE;
        }

        private static final Unit onItemIndexChange(int i) {
            return Unit.INSTANCE;
        }

        private static final Unit onLogItemClick(SessionLogItem it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return Unit.INSTANCE;
        }

        private static final Unit onPrimaryActionClick() {
            return Unit.INSTANCE;
        }

        private static final Unit onSecondaryActionClick() {
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object composer, Object num) {
            content((Composer) composer, ((Number) num).intValue());
            return Unit.INSTANCE;
        }

        public final void content(Composer composer, int i) {
            if ((i & 3) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-294810728, i, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ComposableSingletons$SessionLogsScreenContentKt.lambda$-294810728.<anonymous> (SessionLogsScreenContent.kt:426)");
                }
                // An empty map gives the table no date groups and no rows.
                Map logsMap = MapsKt.emptyMap();
                composer.startReplaceableGroup(1849434622);
                Object $i$f$remember = composer.rememberedValue();
                Composer.Companion companion = Composer.Companion;
                if ($i$f$remember == companion.getEmpty()) {
                    $i$f$remember = (Function0) () -> onBackClick();
                    composer.updateRememberedValue($i$f$remember);
                }
                Function0 function0 = (Function0) $i$f$remember;
                composer.endReplaceableGroup();
                // The trailing mask of 1 selects SessionLogsTableData's first parameter default.
                // The null column list is then replaced by whatever column list that class
                // declares as default.
                SessionLogsTableData sessionLogsTableData = new SessionLogsTableData((List) null, logsMap, 1, (DefaultConstructorMarker) null);
                LogsState.Common common = LogsState.Common.INSTANCE;
                composer.startReplaceableGroup(1849434622);
                Object $i$f$remember2 = composer.rememberedValue();
                if ($i$f$remember2 == companion.getEmpty()) {
                    $i$f$remember2 = (Function1) value -> handleItemIndexChange((Integer) value);
                    composer.updateRememberedValue($i$f$remember2);
                }
                // Despite its name, this holds the remembered item-index callback, passed in the
                // same argument position as function1 in the sample variant.
                Function1 it = (Function1) $i$f$remember2;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(1849434622);
                Object $i$f$remember3 = composer.rememberedValue();
                if ($i$f$remember3 == companion.getEmpty()) {
                    $i$f$remember3 = (Function1) value -> handleLogItemClick((SessionLogItem) value);
                    composer.updateRememberedValue($i$f$remember3);
                }
                Function1 function1 = (Function1) $i$f$remember3;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(1849434622);
                Object $i$f$remember4 = composer.rememberedValue();
                if ($i$f$remember4 == companion.getEmpty()) {
                    $i$f$remember4 = (Function0) () -> onPrimaryActionClick();
                    composer.updateRememberedValue($i$f$remember4);
                }
                Function0 function02 = (Function0) $i$f$remember4;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(1849434622);
                Object $i$f$remember5 = composer.rememberedValue();
                if ($i$f$remember5 == companion.getEmpty()) {
                    $i$f$remember5 = (Function0) () -> onSecondaryActionClick();
                    composer.updateRememberedValue($i$f$remember5);
                }
                Function0 function03 = (Function0) $i$f$remember5;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(1849434622);
                Object $i$f$remember6 = composer.rememberedValue();
                if ($i$f$remember6 == companion.getEmpty()) {
                    $i$f$remember6 = (Function0) () -> onTertiaryActionClick();
                    composer.updateRememberedValue($i$f$remember6);
                }
                Function0 function04 = (Function0) $i$f$remember6;
                composer.endReplaceableGroup();
                // Passes null rather than Promotion.Other as the promotion argument.
                SessionLogsScreenContentKt.SessionLogsScreenContent(false, false, function0, null, sessionLogsTableData, common, it, function1, function02, function03, function04, Modifier.Companion);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
        }
    }
}
