package unnamed;

import kotlinx.coroutines.Job;
import androidx.core.os.ConfigurationCompat;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.DefaultRequestKt;
import io.ktor.client.plugins.UserAgentKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider;
import androidx.compose.runtime.Recomposer;
import android.content.Context;
import android.view.MotionEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.sequences.SequencesKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.ProducerScope;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * PolicyLambda's set-aside kinds: 1, 4, 5, 8, 9, 24, 25 and 26. This file stays out of the build.
 *
 * Nothing creates these kinds: PolicyLambda is built with kinds 2, 8 (only by ThumbTrackMeasurePolicy), 15, 16, 17 (MultiRoleHelper),
 * 18, 20 and 22 only. Each needs more than small mends:
 *  1  SettingKeys.LANGUAGE and Task(authToken, 5) (the defaultRequest block): missing
 *  5  nothing creates it; needs LazyItemMeasurer (a lazy-grid measured-item provider copy nothing creates,
 *     on library internals) and RowLayout's span helpers
 *  8  made only by ThumbTrackMeasurePolicy (its kind 1 measure), which nothing creates; needs that class,
 *     whose body stands on library internals (uu7, vu7, wu7, gwb, MapsKt.emptyMap, uk3: a merge of measure policies)
 *  9  HappeningData and Dispatcher (MainFragment.settings' type): missing
 *  24 CoroutineScope4 and FlingInfo's reverse / offset, ScrollConfig.orientation: missing
 *  26 Selection2 and SelectionUpdate: missing
 *  4 nothing creates it (no PolicyLambda(4, ..) under any name); a lazy-grid line's
 *     items; needs RowLayout.spanWidth, and RowLayout needs PlaceableFactory, SizeConstraints,
 *     CheckHelpers and RequestContext.sizes / positions, which nothing shows (lazy-grid internals)
 *  25 nothing creates it (no PolicyLambda(25, ..)); the clipboard paste launcher; needs
 *     Text2, whose supertype PlayIcon and style type SendBuffer (a FontStyle) are missing
 * The lines below are PolicyLambda.invoke's branches for these kinds as they stood.
 */
final class PolicyLambdaSetAside {
    static Object invokeSetAside(PolicyLambda self, Object executionContext) {
        int switchId = self.switchId;
        Object firstCapture = self.firstCapture;
        Object secondCapture = self.secondCapture;
        switch (switchId) {
            case 4: {
                LazyGridSpanLayoutProvider provider = (LazyGridSpanLayoutProvider) firstCapture;
                RowLayout layout = (RowLayout) secondCapture;
                LazyGridSpanLayoutProvider.LineConfiguration plan = provider.getLineConfiguration((Integer) executionContext);

                // Item indices start at plan.firstIndex and grow by one per span, while
                // arrangement sums the spans seen so far; with spans 2,1 it gives offsets 0 then
                // 2.
                int itemIndex = plan.getFirstItemIndex();
                List spans = plan.getSpans();
                ArrayList items = new ArrayList(spans.size());
                int arrangement = 0;
                int count = spans.size();
                for (int index = 0; index < count; index++) {

                    // The span size is narrowed to int, so a span above Integer.MAX_VALUE would
                    // wrap.
                    int span = ItemSpans.lineSpan(spans.get(index));
                    long key = layout.spanWidth(arrangement, span);
                    items.add(new Argument(itemIndex, ConstraintsUtils.boxed(key)));
                    itemIndex++;
                    arrangement += span;
                }
                return items;
            }

            case 25: {
                CoroutineScope scope = (CoroutineScope) firstCapture;
                ClipboardSource capturedArg = (ClipboardSource) secondCapture;
                Text2 text = (Text2) executionContext;

                // UNDISPATCHED starts the clipboard work at once in the caller's thread, up to its
                // first suspension.
                CoroutineLauncher.launch(scope, null, CoroutineStart.UNDISPATCHED,
                        new MultiCaseSuspendLambda(capturedArg, text, null, 22), 1);
                return Unit.INSTANCE;
            }

            case 1: {
                Context context = (Context) firstCapture;
                String authToken = (String) secondCapture;
                HttpClientConfig builder = (HttpClientConfig) executionContext;

                builder.getClass();
                builder.put(SettingKeys.LANGUAGE, new FunctionDispatcher(23));
                builder.install(UserAgentKt.getUserAgent(), new ContextPlugin(context, 1));
                // Uses the first configured locale and falls back to the JVM default only when
                // that slot is null.
                Locale locale = ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
                if (locale == null) {
                    locale = Locale.getDefault();
                    locale.getClass();
                }
                // The locale is installed after the user-agent plugin and before the default
                // request, keeping the same order in cases 1 and 2.
                LocaleInstaller.install(builder, locale);
                DefaultRequestKt.defaultRequest(builder, new Task(authToken, 5));
                builder.engine(new FunctionDispatcher(24));
                return Unit.INSTANCE;
            }

            case 5: {
                RowLayout captureInstance = (RowLayout) firstCapture;
                LazyItemMeasurer rows = (LazyItemMeasurer) secondCapture;
                int itemIndex = (Integer) executionContext;

                LazyGridSpanLayoutProvider provider = captureInstance.rowProvider;
                // count is read but not used in the item created below.
                int count = provider.getSlotsPerLine();
                int span = provider.spanOf(itemIndex, count);
                // A single item is always measured from offset 0 and is given the full width of
                // its span.
                long width = captureInstance.spanWidth(0, span);
                return rows.createItem(itemIndex, 0, span, rows.mainAxisAlign, width);
            }

            case 8: {
                List measurables = (List) firstCapture;
                ThumbTrackMeasurePolicy state = (ThumbTrackMeasurePolicy) secondCapture;
                Placeable.PlacementScope measureScope = (Placeable.PlacementScope) executionContext;

                // A null result from collectValues means nothing is placed, and the body still
                // returns Unit.
                ArrayList placed = ListUtils.collectValues(measurables, (Function0) state.payload);
                if (placed != null) {
                    int index = 0;
                    for (int count = placed.size(); index < count; ++index) {
                        Argument pair = (Argument) placed.get(index);
                        Placeable placeable = (Placeable) pair.first;
                        Function0 offsetProvider = (Function0) pair.second;
                        PlaceableScope.placeAtLong(
                                measureScope, placeable,
                                (offsetProvider != null ? IntPacking.unboxOffset(offsetProvider.invoke()) : 0L));
                    }
                }
                return Unit.INSTANCE;
            }

            case 9: {
                HappeningData entry = (HappeningData) firstCapture;
                com.garvivel.messenger.main.MainFragment.DialogQueue captureInstance =
                    (com.garvivel.messenger.main.MainFragment.DialogQueue) secondCapture;
                com.garvivel.messenger.main.MainFragment fragment =
                    (com.garvivel.messenger.main.MainFragment) executionContext;

                Dispatcher animator = fragment.settings;
                // A null settings field throws an uninitialized-property error; the throw null
                // after it is never reached.
                if (animator == null) {
                    ErrorHandler.throwUninitialized("animator");
                    throw null;
                }
                Job job = animator.resolve(entry.get());
                // Nothing is launched when the entry does not resolve to a job.
                if (job != null) {
                    CoroutineLauncher.launch(IoDispatcher.INSTANCE, null, null,
                            new com.garvivel.messenger.main.MarkHappeningPlayed(fragment, entry, job,
                                    captureInstance, null),
                            3);
                }
                return Unit.INSTANCE;
            }

            case 24: {
                CoroutineScope4 scope = (CoroutineScope4) firstCapture;
                ScrollConfig config = (ScrollConfig) secondCapture;
                FlingInfo info = (FlingInfo) executionContext;

                // reverse flips the sign of the whole offset, and the orientation chooses which
                // axis the packed value maps to.
                float sign = info.reverse ? -1.0f : 1.0f;
                long offset = info.offset;
                scope.emit(1, SelectorOffset.of(sign, config.orientation == Orientation.Horizontal
                        ? SelectorOffset.fromLong(offset, 0.0f, 1)
                        : SelectorOffset.fromLong(offset, 0.0f, 2)));
                return Unit.INSTANCE;
            }

            case 26: {
                Selection2 captureInstance = (Selection2) firstCapture;
                Function1 action = (Function1) secondCapture;
                SelectionUpdate cachedSelection = (SelectionUpdate) executionContext;

                // The stored selection is updated before the callback runs, so the callback sees
                // the new value.
                captureInstance.update(cachedSelection);
                action.invoke(cachedSelection);
                return Unit.INSTANCE;
            }
        }
        throw new IllegalStateException("PolicyLambda kind " + switchId);
    }
}
