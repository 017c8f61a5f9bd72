/*
 * Groups unrelated view and composition helpers. disposeReleasedViews walks the views produced by
 * ViewFlowCoroutine and fires the release listeners held in each view's tag. computeAnchorOffset
 * builds a thin horizontal rectangle at a cursor position and mirrors it for RTL.
 * rememberComposeView keeps a remembered composition context and refreshes its local scope on
 * every composition. withDispatcherBlock runs a block under CoroutineContexts.DEFAULT, and
 * getOrCreateCache lazily creates one shared ProfileFactory under the class lock.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import android.view.View;

import com.garvivel.android.messenger.R;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ComposeViewUtils {
    /**
     * Created on first use by getOrCreateCache and only read or written under that method's class
     * lock.
     */
    public static ProfileFactory sharedStore;
    public static final int DEFAULT_FLAGS = 0;

    public static final void disposeReleasedViews(View $this$disposeReleasedViews) {
        $this$disposeReleasedViews.getClass();
        Bridge iterator = SequenceBuilders.iterator(new ViewFlowCoroutine($this$disposeReleasedViews, null, 2));
        while (iterator.hasNext()) {
            View next = (View) iterator.next();
            // Fetching the holder creates and tags an empty one on any view that had none.
            PoolingListenerHolder listenerHolder = getPoolingContainerListenerHolder(next);
            // release in reverse order of registration
            for (int i = listenerHolder.listeners.size() - 1; -1 < i; i = i - 1) {
                ListenerEntry it = (ListenerEntry) listenerHolder.listeners.get(i);
                it.listener.onRelease();
            }
        }
    }

    public static final Bounds2 computeAnchorOffset(PlaceableScope $this$computeAnchorOffset, int itemIndex, final Result4 measureResult, final CursorLayout scrollbarState, boolean isRtl, int thumbPositionPx) {
        Bounds2 bounds;
        final int THUMB_EDGE_OFFSET_DP = 2;
        // Without a layout state the bounds default to Bounds2.ZERO, so the result is built from a
        // zero rectangle.
        if (scrollbarState != null) {
            // Maps the item index into transformed coordinates before asking for its cursor
            // rectangle.
            final int contentRelativeOffset = measureResult.offsetMapping.originalToTransformed(itemIndex);
            bounds = scrollbarState.getCursorRect(contentRelativeOffset);
        } else {
            bounds = Bounds2.ZERO;
        }
        $this$computeAnchorOffset.getClass();
        // Width of the anchor in whole pixels, converted from 2 dp by CanvasHelpers.dpToPxInt.
        int thumbEdgeOffsetPx = CanvasHelpers.dpToPxInt($this$computeAnchorOffset, (float) THUMB_EDGE_OFFSET_DP);
        float startOffset = bounds.left;
        // In LTR the span runs from left to left plus the offset; in RTL it is mirrored against
        // thumbPositionPx. With left 10, thumbPositionPx 100 and an offset of 4, RTL gives 86 to
        // 90 and LTR gives 10 to 14.
        float anchorStart = isRtl ? (thumbPositionPx - startOffset) - thumbEdgeOffsetPx : startOffset;
        float anchorEnd = isRtl ? thumbPositionPx - startOffset : thumbEdgeOffsetPx + startOffset;
        return Bounds2.copy(bounds, anchorStart, anchorEnd, 0.0f, 10);
    }

    public static final PoolingListenerHolder getPoolingContainerListenerHolder(View $this$poolingContainerListenerHolder) {
        // A holder is created and stored in the view tag on first access, so later calls,
        // including those from disposeReleasedViews, return the same instance.
        PoolingListenerHolder holder = (PoolingListenerHolder) $this$poolingContainerListenerHolder.getTag(R.id.pooling_container_listener_holder_tag);
        if (holder == null) {
            holder = new PoolingListenerHolder();
            $this$poolingContainerListenerHolder.setTag(R.id.pooling_container_listener_holder_tag, holder);
        }
        return holder;
    }

    public static final androidx.compose.runtime.a rememberComposeView(Composer $composer) {
        $composer.startGroup(206, Dispatcher3.referenceKey);
        if ($composer.getInserting()) {
            Frame2.markGroup($composer.writer);
        }
        Object it$iv = $composer.rememberedValue();
        ContextHolder local$iv;
        if (it$iv instanceof ContextHolder) {
            local$iv = (ContextHolder) it$iv;
        } else {
            local$iv = null;
        }
        // On the first composition, or when the remembered value is of another type, builds a new
        // context wrapper from the composer's key hash and settings and remembers it. Later
        // compositions reuse it.
        if (local$iv == null) {
            local$iv = new HolderNode(new CompositionContextWrapper(new androidx.compose.runtime.a($composer, $composer.getCompositeKeyHashCode(), $composer.forceRecomposeScopes, $composer.sourceMarkersEnabled, $composer.composition.observerHolder)), -1);
            $composer.updateValue(local$iv);
        }
        androidx.compose.runtime.a view = ((CompositionContextWrapper) local$iv.value).context;
        LocalScopeMap scope = $composer.currentLocalScope();
        ((MutableState) view.f).setValue(scope);
        $composer.endReplaceGroup();
        return view;
    }

    public static Object withDispatcherBlock(Function0 $block, ContinuationImpl $completion) {
        MigrationCheck migrationCheck = new MigrationCheck($block, null, 4);
        return CoroutineLauncher.withContext(CoroutineContexts.DEFAULT, migrationCheck, $completion);
    }

    /**
     * Synchronized on the class, so concurrent first calls create only one ProfileFactory, and
     * lookups also run under the lock.
     */
    public static synchronized CacheEntry getOrCreateCache(CacheKey key) {
        ProfileFactory cache = sharedStore;
        if (cache == null) {
            cache = new ProfileFactory(3);
            sharedStore = cache;
        }
        return (CacheEntry) cache.get(key);
    }
}
