package unnamed;

import androidx.compose.runtime.Composer;
import android.os.Trace;

import java.util.Arrays;
import java.util.Iterator;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public abstract class PainterHelpers {
    public static final int DEFAULT_INDEX = 0;
    public static final MultiRoleHelper indexCache = new MultiRoleHelper(13);

    /**
     * Returns the sorted indices of the pinned range plus keyed items found outside it, or the
     * shared default when both sources are empty.
     */
    public static final IndexSet collectVisibleIndices(ItemsSource items, LazyLayoutInfo layoutInfo, LazyScope pinKeys) {
        IntervalList pinnedItems = LookupUtils.lookup(layoutInfo.layout).intervals;
        IndexVector vector = (IndexVector) pinKeys.pinned;
        int vectorSize = vector.size;
        int minIndex = 1;
        if (vectorSize == 0 && pinnedItems.isEmpty()) {
            return Defaults5.DEFAULT;
        }
        IndexSet result = new IndexSet();
        int maxIndex;
        if (((IndexVector) pinKeys.pinned).size != 0) {
            int count = vector.size;
            if (count == 0) {
                Unreachable.fail("MutableVector is empty.");
                return null;
            }
            Object[] content = vector.content;
            // Scans every entry for the lowest start, because entries are not assumed sorted.
            minIndex = ((IndexEntry) content[0]).start;
            for (int k = 0; k < count; k++) {
                int start = ((IndexEntry) content[k]).start;
                if (start < minIndex) {
                    minIndex = start;
                }
            }
            if (minIndex < 0) {
                ArgChecks.illegalArgument("negative minIndex");
            }
            int endCount = vector.size;
            if (endCount == 0) {
                Unreachable.fail("MutableVector is empty.");
                return null;
            }
            Object[] endContent = vector.content;
            int end = ((IndexEntry) endContent[0]).end;
            for (int k = 0; k < endCount; k++) {
                int candidate = ((IndexEntry) endContent[k]).end;
                if (candidate > end) {
                    end = candidate;
                }
            }
            // The end is clamped to the last valid item, so a stale range cannot run past the
            // list.
            maxIndex = Math.min(end, items.size() - 1);
        } else {
            // Empty range: minIndex (1) is above maxIndex (0)
            maxIndex = 0;
        }

        int pinnedCount = pinnedItems.count();
        for (int k = 0; k < pinnedCount; k++) {
            IntervalEntry item = (IntervalEntry) pinnedItems.get(k);
            Object key = item.key;
            int index = TlsUtilKt.findIndex(item.index, items, key);
            // Indices already inside the range are skipped here to avoid duplicates; out-of-bounds
            // lookups are dropped.
            if ((minIndex > index || index > maxIndex) && index >= 0 && index < items.size()) {
                result.add(index);
            }
        }

        if (minIndex <= maxIndex) {
            // Loop form avoids overflow when maxIndex is Integer.MAX_VALUE, since it stops on
            // equality before incrementing.
            while (true) {
                result.add(minIndex);
                if (minIndex == maxIndex) {
                    break;
                }

                ++minIndex;
            }
        }

        int size = result.size;
        if (size == 0) {
            return result;
        }
        int[] values = result.values;
        values.getClass();
        // Only the filled prefix is sorted; slots past size are spare capacity.
        Arrays.sort(values, 0, size);
        return result;
    }

    public static final void updateKey(Composer composer, Integer number) {
        // Only records while inserting new nodes.
        if (composer.getInserting()) {
            composer.apply(number, MultiRoleNodeFactory.BYTE_27);
        }
    }

    public static final void rememberInit(Composer composer) {
        composer.apply(Unit.INSTANCE, new ReductionOperator(14));
    }

    /**
     * Bit 4 of $changed selects the default transform.
     */
    public static final AsyncImagePainter rememberAsyncImagePainter(ImageRequest model, ImageEngine imageLoader, SuspendAction6 transform, ContentScale contentScale, Composer composer, int $changed) {
        if (($changed & 4) != 0) {
            transform = AsyncImagePainter.DEFAULT_TRANSFORM;
        }

        AsyncImagePainter painter;
        ImageModelDelegate delegate = (ImageModelDelegate) composer.consume(ImageLoaderLocal.LOCAL);
        // The group key must stay constant so that remembered slots line up across recompositions.
        composer.startReplaceableGroup(-1242991349);
        Trace.beginSection("rememberAsyncImagePainter");
        try {
            ImageRequest img = RequestCompose.rememberRequest(model, composer);
            RequestCompose.validate(img);
            PainterState state = new PainterState(imageLoader, img, delegate);
            // The painter and then the scope occupy two consecutive remembered slots; reordering
            // them would mix them up.
            Object remembered = composer.rememberedValue();
            Object empty = Empty.INSTANCE;
            if (remembered == empty) {
                remembered = new AsyncImagePainter(state);
                composer.updateRememberedValue(remembered);
            }

            painter = (AsyncImagePainter) remembered;
            Object scope = composer.rememberedValue();
            if (scope == empty) {
                scope = Scopes.rememberScope(composer);
                composer.updateRememberedValue(scope);
            }
            painter.scope = (CoroutineScope) scope;
            painter.transform = transform;
            painter.onLoading = null;
            painter.contentScale = contentScale;
            painter.filterQuality = 1;
            painter.sizeResolver = RequestCompose.rememberSize(composer);
            // The properties are set before updateState so the new state sees the current
            // transform and scale.
            painter.updateState(state);
            composer.endReplaceGroup();
        }
        finally {
            // The trace section is ended even if building the request throws.
            Trace.endSection();
        }

        return painter;
    }

    public static final void updateIfChanged(kotlin.jvm.functions.Function2 block, Composer composer, Object obj) {
        // Skips when not inserting and the value equals the remembered one; otherwise it stores
        // the value and records the block.
        if (!composer.getInserting() && Objects3.equals(composer.rememberedValue(), obj)) {
            return;
        }

        composer.updateRememberedValue(obj);
        composer.apply(obj, block);
    }

    /**
     * Returns a pattern with its capture-group count; repeated children are numbered from g + 1,
     * and null means an unsupported element.
     */
    public static final BufferedJsonWriter buildRegexPattern(RegexNode regex, int g, boolean repeated) {
        String pattern;
        boolean isLabel = regex instanceof KeyedLabel;
        if (isLabel) {
            // Labels are quoted so that regex metacharacters in them match literally.
            pattern = Pattern.quote(((KeyedLabel) regex).label);
            pattern.getClass();
            return new BufferedJsonWriter(0, 6, pattern);
        }

        if (regex instanceof EmptyStateHolder) {
            return new BufferedJsonWriter(0, 6, "\\d");
        }

        if (!(regex instanceof ItemProvider)) {
            if ((regex instanceof RepeatNode)) {
                if ((regex instanceof RepeatNode)) {
                    BufferedJsonWriter inner = PainterHelpers.buildRegexPattern(((RepeatNode) regex).child, g, true);
                    // The child's pattern gets '+' for one or more repeats, and its group count is
                    // kept.
                    return new BufferedJsonWriter(inner.size, 4, LayoutUtils.appendStringAndChar(new StringBuilder(), (String) inner.buffer, '+'));
                }

                Logger3.log("Unsupported simple grammar element: ", regex);
                return null;
            }

            if (!(regex instanceof RangeNode)) {
                Logger3.log("Unsupported grammar element: ", regex);
                return null;
            }

            return new BufferedJsonWriter(0, 6, "[" + ((RangeNode) regex).from + '-' + ((RangeNode) regex).to + ']');
        }

        StringBuilder sb = new StringBuilder();
        int groups;
        if (repeated) {
            groups = g + 1;
        } else {
            groups = g;
        }
        Iterator iterator = ((ItemProvider) regex).getItems().iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionUtilsKt.throwIndexOverflow();
                throw null;
            }
            BufferedJsonWriter child = PainterHelpers.buildRegexPattern((RegexNode) item, groups, true);
            // Only alternations join children with '|'; other lists concatenate.
            if (index != 0 && regex instanceof AlternationNode) {
                sb.append("|");
            }

            sb.append((String) child.buffer);
            // Each child's groups shift where the next child's numbering starts.
            groups += child.size;
            index = nextIndex;
        }

        int groupCount = groups - g;
        if (repeated) {
            // Takes back the extra group counted for a repeated node.
            groupCount += -1;
        }

        pattern = sb.toString();
        return new BufferedJsonWriter(pattern, groupCount, repeated);
    }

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

    public static void finishKeyHash(Composer composer) {
        NodeUpdater.reconcile(composer);
    }

    public static void syncKeyHash(Composer composer) {
        NodeUpdater.reconcile(composer);
    }

    public static void c(Composer composer) {
        NodeUpdater.reconcile(composer);
    }
}
