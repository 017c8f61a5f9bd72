/*
 * Static helpers for Compose and for parsing. They collect the item indices a lazy layout keeps
 * composed, apply values to nodes through a Composer, and remember and configure one coil
 * AsyncImagePainter per call site. They also turn a ktor grammar tree into a regex string,
 * carrying along a group count. The many one-line methods at the end delegate unchanged, either to
 * updateIfChanged or to NodeUpdater.reconcile.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.ui.layout.ContentScale;
import coil3.ImageLoader;
import coil3.compose.AsyncImageModelEqualityDelegate;
import coil3.compose.AsyncImagePainter;
import coil3.compose.LocalAsyncImageModelEqualityDelegateKt;
import coil3.compose.internal.UtilsKt;
import coil3.request.ImageRequest;
import androidx.collection.IntList;
import androidx.collection.IntListKt;
import androidx.collection.MutableIntList;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProviderKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import android.os.Trace;
import io.ktor.http.parsing.AtLeastOne;
import io.ktor.http.parsing.ComplexGrammar;
import io.ktor.http.parsing.Grammar;
import io.ktor.http.parsing.OrGrammar;
import io.ktor.http.parsing.RangeGrammar;
import io.ktor.http.parsing.RawGrammar;
import io.ktor.http.parsing.SimpleGrammar;
import io.ktor.http.parsing.StringGrammar;

import java.util.Arrays;
import java.util.Iterator;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public abstract class PainterHelpers {
    public static final int DEFAULT_INDEX = 0;
    public static final CornerSize indexCache = CornerSizeKt.getZeroCornerSize();

    /**
     * Returns the sorted indices of the beyond-bounds range plus pinned items found outside it, or the
     * shared empty list when both sources are empty (foundation's calculateLazyLayoutPinnedIndices).
     * The range's lowest start and highest end come from LazyLayoutBeyondBoundsInfo's getStart and
     * getEnd, which scan its intervals and reject a negative start ("negative minIndex").
     */
    public static final IntList collectVisibleIndices(LazyLayoutItemProvider items, LazyLayoutPinnedItemList layoutInfo, LazyLayoutBeyondBoundsInfo pinKeys) {
        LazyLayoutPinnedItemList pinnedItems = layoutInfo;
        int minIndex = 1;
        if (!pinKeys.hasIntervals() && pinnedItems.isEmpty()) {
            return IntListKt.emptyIntList();
        }
        MutableIntList result = new MutableIntList(16);
        int maxIndex;
        if (pinKeys.hasIntervals()) {
            minIndex = pinKeys.getStart();
            int end = pinKeys.getEnd();
            // The end is clamped to the last real item: an interval end of 12 with 10 items gives
            // maxIndex 9.
            maxIndex = Math.min(end, items.getItemCount() - 1);
        } else {
            // Empty range: minIndex (1) is above maxIndex (0)
            maxIndex = 0;
        }

        int pinnedCount = pinnedItems.size();
        for (int k = 0; k < pinnedCount; k++) {
            LazyLayoutPinnedItemList.PinnedItem item = pinnedItems.get(k);
            Object key = item.getKey();
            int index = LazyLayoutItemProviderKt.findIndexByKey(items, key, item.getIndex());
            // A pinned item already inside minIndex..maxIndex is skipped, because the range loop
            // below adds it. An index outside 0..itemCount-1 is dropped, so only existing items
            // are returned.
            if ((minIndex > index || index > maxIndex) && index >= 0 && index < items.getItemCount()) {
                result.add(index);
            }
        }

        // The range is added inclusively, so 3..5 adds 3, 4 and 5. The loop stops on equality, so
        // it never steps past maxIndex.
        if (minIndex <= maxIndex) {
            while (true) {
                result.add(minIndex);
                if (minIndex == maxIndex) {
                    break;
                }

                ++minIndex;
            }
        }

        int size = result.getSize();
        // This is reached when the only pinned items were out of bounds, and the empty list is
        // returned without sorting.
        if (size == 0) {
            return result;
        }
        // Pinned indices were appended before the range, so only the first size entries of the
        // backing array are sorted; capacity beyond size is left alone. Pinned 20 with range 3..5
        // gives [20,3,4,5], which becomes [3,4,5,20].
        int[] values = result.content;
        values.getClass();
        Arrays.sort(values, 0, size);
        return result;
    }

    public static final void updateKey(Composer composer, Integer number) {
        // The key is applied only when the node is first inserted. On recomposition the call does
        // nothing, so a changed number is not pushed to an existing node.
        if (composer.getInserting()) {
            composer.apply(number, NodeSetters.SET_COMPOSITE_KEY_HASH);
        }
    }

    public static final void rememberInit(Composer composer) {
        NodeUpdater.reconcile(composer);
    }

    public static final AsyncImagePainter rememberAsyncImagePainter(ImageRequest model, ImageLoader imageLoader, Function1 transform, ContentScale contentScale, Composer composer, int $changed) {
        // When bit 4 of $changed is set, the transform argument is replaced by the painter's
        // default transform, whatever the caller passed.
        if (($changed & 4) != 0) {
            transform = AsyncImagePainter.Companion.getDefaultTransform();
        }

        AsyncImagePainter painter;
        // The model-equality delegate comes from the composition local, and Input carries it with
        // the loader and the request.
        AsyncImageModelEqualityDelegate delegate = (AsyncImageModelEqualityDelegate) composer.consume(LocalAsyncImageModelEqualityDelegateKt.getLocalAsyncImageModelEqualityDelegate());
        // The replaceable group opened here is closed at the end of the try block. The trace
        // section is closed in finally on every path.
        composer.startReplaceableGroup(-1242991349);
        Trace.beginSection("rememberAsyncImagePainter");
        try {
            ImageRequest img = UtilsKt.requestOf(model, composer, 0);
            UtilsKt.validateRequest(img);
            AsyncImagePainter.Input state = new AsyncImagePainter.Input(imageLoader, img, delegate);
            // Two consecutive remembered slots are read, the painter first and then the scope
            // canceller. Each is created only when its slot still holds Empty, and is reused on
            // later compositions. The two reads must stay in this order, or each slot would be
            // read as the other type.
            Object remembered = composer.rememberedValue();
            Object empty = Empty.INSTANCE;
            if (remembered == empty) {
                remembered = new AsyncImagePainter(state);
                composer.updateRememberedValue(remembered);
            }

            painter = (AsyncImagePainter) remembered;
            Object scope = composer.rememberedValue();
            if (scope == empty) {
                scope = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
                composer.updateRememberedValue(scope);
            }
            // The painter's scope is reassigned each composition from the remembered canceller, so
            // its work is tied to a scope that ends when this call site leaves composition.
            painter.scope = ((CompositionScopedCoroutineScopeCanceller) scope).getCoroutineScope();
            painter.setTransform$coil_compose_core_release(transform);
            painter.setOnState$coil_compose_core_release(null);
            painter.setContentScale$coil_compose_core_release(contentScale);
            // filterQuality stays at the painter's DefaultFilterQuality (FilterQuality.Low, 1); its
            // setter's JVM name is not a Java identifier.
            // coil 3.2's painter sizes the request from its own draw size; what it takes here is the
            // preview handler (null outside inspection mode).
            painter.setPreviewHandler$coil_compose_core_release(UtilsKt.previewHandler(composer, 0));
            // A new Input is built every composition from the current loader, request and delegate
            // and handed to the painter after the other settings.
            painter.set_input$coil_compose_core_release(state);
            composer.endReplaceGroup();
        }
        finally {
            Trace.endSection();
        }

        return painter;
    }

    /**
     * While inserting, the value is always stored and applied. On recomposition, block is applied
     * only when obj differs from the remembered value: remembered "a" with obj "a" does nothing.
     */
    public static final void updateIfChanged(kotlin.jvm.functions.Function2 block, Composer composer, Object obj) {
        if (!composer.getInserting() && Objects3.equals(composer.rememberedValue(), obj)) {
            return;
        }

        composer.updateRememberedValue(obj);
        composer.apply(obj, block);
    }

    /**
     * Returns a regex fragment with a group count taken from the fragment's size field, or null
     * after logging when an element type is not handled. The g argument is the number of groups
     * opened before this element.
     */
    public static final BufferedJsonWriter buildRegexPattern(Grammar regex, int g, boolean repeated) {
        String pattern;
        boolean isLabel = regex instanceof StringGrammar;
        if (isLabel) {
            // Pattern.quote makes the literal match exactly, so "a.b" does not match "axb".
            pattern = Pattern.quote(((StringGrammar) regex).getValue());
            pattern.getClass();
            return new BufferedJsonWriter(0, 6, pattern);
        }

        if (regex instanceof RawGrammar) {
            return new BufferedJsonWriter(0, 6, ((RawGrammar) regex).getValue());
        }

        if (!(regex instanceof ComplexGrammar)) {
            if ((regex instanceof SimpleGrammar)) {
                if ((regex instanceof AtLeastOne)) {
                    // The inner grammar is built as repeated, and its group count is passed
                    // through while + is appended to its text.
                    BufferedJsonWriter inner = PainterHelpers.buildRegexPattern(((AtLeastOne) regex).getGrammar(), g, true);
                    return new BufferedJsonWriter(inner.size, 4, LayoutUtils.appendStringAndChar(new StringBuilder(), (String) inner.buffer, '+'));
                }

                Logger3.log("Unsupported simple grammar element: ", regex);
                return null;
            }

            if (!(regex instanceof RangeGrammar)) {
                Logger3.log("Unsupported grammar element: ", regex);
                return null;
            }

            // A range from 'a' to 'z' becomes the character class [a-z].
            return new BufferedJsonWriter(0, 6, "[" + ((RangeGrammar) regex).getFrom() + '-' + ((RangeGrammar) regex).getTo() + ']');
        }

        StringBuilder sb = new StringBuilder();
        int groups;
        // A repeated sequence starts its children's numbering one group later than g.
        if (repeated) {
            groups = g + 1;
        } else {
            groups = g;
        }
        Iterator iterator = ((ComplexGrammar) regex).getGrammars().iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            // The index only goes negative after wrapping past Integer.MAX_VALUE, and then
            // iteration stops with Kotlin's index-overflow error.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            BufferedJsonWriter child = PainterHelpers.buildRegexPattern((Grammar) item, groups, true);
            // For an OrGrammar, children are joined as alternatives. Any other ComplexGrammar
            // concatenates them directly.
            if (index != 0 && regex instanceof OrGrammar) {
                sb.append("|");
            }

            sb.append((String) child.buffer);
            groups += child.size;
            index = nextIndex;
        }

        // The count is the number of groups its children added, excluding the one reserved for
        // repetition. Example: with g 2, repeated true, and children of sizes 0 and 1, groups goes
        // 3, 3, 4, so the count is 4-2-1 = 1. With repeated false it is 3-2 = 1.
        int groupCount = groups - g;
        if (repeated) {
            groupCount += -1;
        }

        pattern = sb.toString();
        return new BufferedJsonWriter(pattern, groupCount, repeated);
    }

    /**
     * set, update and e are identical, and each forwards its three arguments to updateIfChanged.
     */
    public static void set(kotlin.jvm.functions.Function2 setter, Composer composer, Object value) {
        updateIfChanged(setter, composer, value);
    }

    public static void update(kotlin.jvm.functions.Function2 setter, Composer composer, Object value) {
        updateIfChanged(setter, composer, value);
    }

    public static void e(kotlin.jvm.functions.Function2 setter, Composer composer, Object value) {
        updateIfChanged(setter, composer, value);
    }

    /** Checks, once the composite key hash is set, that the node is not a deactivated one. */
    public static void finishKeyUpdate(Composer composer) {
        NodeUpdater.reconcile(composer);
    }

    /**
     * This method and each one after it, through commit, only call NodeUpdater.reconcile with the
     * composer, as rememberInit and finishKeyUpdate do.
     */
    public static void finishKeyHash(Composer composer) {
        NodeUpdater.reconcile(composer);
    }

    public static void syncKeyHash(Composer composer) {
        NodeUpdater.reconcile(composer);
    }

    public static void c(Composer composer) {
        NodeUpdater.reconcile(composer);
    }

    public static void reconcile(Composer composer) {
        NodeUpdater.reconcile(composer);
    }

    public static void applyPending(Composer composer) {
        NodeUpdater.reconcile(composer);
    }

    public static void updateKeyHash(Composer composer) {
        NodeUpdater.reconcile(composer);
    }

    public static void reconcileKeyHash(Composer composer) {
        NodeUpdater.reconcile(composer);
    }

    public static void markKeyHash(Composer composer) {
        NodeUpdater.reconcile(composer);
    }

    public static void finishUpdate(Composer composer) {
        NodeUpdater.reconcile(composer);
    }

    public static void endNode(Composer composer) {
        NodeUpdater.reconcile(composer);
    }

    public static void commitKey(Composer composer) {
        NodeUpdater.reconcile(composer);
    }

    public static void commit(Composer composer) {
        NodeUpdater.reconcile(composer);
    }
}
