package unnamed;

import kotlin.jvm.internal.Ref;
import android.view.View;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

/**
 * MultiTaskRunnable's set-aside kinds 0 to 8. This file stays out of the build: the lines below are
 * MultiTaskRunnable's own invoke branches, unchanged (they read the invoke locals kind, result,
 * unit2, listingController (third), bootCallback (second) and repository (first); put them back in
 * invoke's switch to restore a kind). MultiTaskRunnable's switch now throws for these kinds.
 *
 * MultiTaskRunnable is R8's merge of many small Function0 classes. The files outside make kind 1
 * (LayoutPassHandler), kind 6 (OpStack's error context) and kinds 9 and 10 (XavatarBuilder's undo
 * steps, which stay); LayoutPassHandler and OpStack's makers (BodyProgressDelegate,
 * StateHolderPair) are made by no file, and nothing makes kinds 0, 2, 3, 4, 5, 7 or 8. Each needs
 * more than small mends: 0 Releasable, CallRegistry, StateCounter; 1 Bounds2, LayerNode,
 * LayoutPassHandler.resolveBounds; 2 to 5 paging and provider types (ListResult, RangeEntry,
 * providerInfo, Unit3 ...) whose content nothing shows; 6 OpDebugInfo and the writer's internals
 * (Compose's change list); 7 PairCallback has no invoke(Object, Object) (its one method is
 * onPairChanged(Item, Item)); 8 ComposeHostView, ContainerListeners, ContainerListener.
 */
final class MultiTaskRunnableSetAside {
    private MultiTaskRunnableSetAside() {
    }

    // The set-aside branches of public final Object invoke().
    static Object invokeSetAside(MultiTaskRunnable self) {
        int kind = self.kind;
        Object result = null;
        kotlin.Unit unit2 = Unit2.INSTANCE;
        Object listingController = self.third;
        Object bootCallback = self.second;
        Object repository = self.first;
        switch (kind) {
            case 0:
                Releasable releasable = (Releasable) repository;
                CallRegistry callRegistry = (CallRegistry) bootCallback;
                Ref.IntRef collectCounter = (Ref.IntRef) listingController;
                releasable.release();
                // Bits 27-30 of this counter hold a generation tag and the low bits hold a count.
                // A holder from an older generation must leave the count alone.
                AtomicInteger atomicInteger = (StateCounter) callRegistry.state;
                int generation = collectCounter.element;
                int current;
                // Decrement only while the generation stored in bits 27-30 still matches.
                do {
                    current = atomicInteger.get();
                } while (!atomicInteger.compareAndSet(current, (current >>> 27 & 0xf) == generation ? current - 1 : current));
                return unit2;
            case 1:
                LayoutPassHandler layoutPassHandler = (LayoutPassHandler) repository;
                Bounds2 requestBounds = LayoutPassHandler.resolveBounds(layoutPassHandler, (LayerNode) bootCallback, (SwitchTask) listingController);
                if (requestBounds != null) {
                    SwipeAnchorState anchorState = layoutPassHandler.anchorState;
                    // A viewport size of -1 means the parents have not been placed yet, so there
                    // is no size to bring the request into view against.
                    if (PackedLong.equal(anchorState.viewportSize, -1L)) {
                        CheckHelper.fail("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // Flipping the sign bits of both packed floats negates the offset.
                    result = requestBounds.translate(anchorState.computeDecayedVelocity(requestBounds, anchorState.getOffsetOrZero(), 0L) ^ 0x8000000080000000L);
                }
                return result;
            case 2:
                SwipeAnchorState swipeAnchorState = (SwipeAnchorState) repository;
                CallRequest2 callRequest2 = (CallRequest2) bootCallback;
                CallId callId = (CallId) listingController;
                Bridge bridge = swipeAnchorState.animationQueue;
                // Pop and resume queued requests from the end until one is not yet at rest.
                while (true) {
                    ItemVector vector = (ItemVector) bridge.target;
                    int size = vector.size;
                    // An empty queue ends the loop. That makes the second size check below
                    // unreachable.
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        IllegalStateHelper.throwIllegalState("MutableVector is empty.");
                        return result;
                    }
                    size--;
                    Bounds2 bounds2 = (Bounds2) ((PendingRequest) vector.content[size]).boundsProvider.invoke();
                    // A request whose bounds are null counts as satisfied and is resumed. Only
                    // bounds that are known and not at rest stop the draining.
                    if (bounds2 == null ? false : !SwipeAnchorState.isAtRest(swipeAnchorState, bounds2, 0L, 0L, 3)) {
                        break;
                    }
                    ItemVector queue = (ItemVector) bridge.target;
                    ((PendingRequest) queue.removeAt(queue.size - 1)).continuation.resume(unit2);
                }
                // The pending launch flag clears only once the anchors' bounds are known and at
                // rest.
                if (swipeAnchorState.launchPending) {
                    Bounds2 anchorBounds = (Bounds2) swipeAnchorState.anchors.invoke();
                    if (anchorBounds != null && SwipeAnchorState.isAtRest(swipeAnchorState, anchorBounds, 0L, 0L, 3)) {
                        swipeAnchorState.launchPending = false;
                    }
                }
                // The fling target is always recomputed, even when no request was resumed.
                callRequest2.target = swipeAnchorState.computeFlingTarget(callId, 0L);
                result = unit2;
                return result;
            case 3:
                State valueState = (State) repository;
                ParticipantState participantState = (ParticipantState) bootCallback;
                ItemScope itemScope = (ItemScope) listingController;
                Holder value = (Holder) valueState.getValue();
                androidx.compose.foundation.lazy.layout.c keyIndexMap = new androidx.compose.foundation.lazy.layout.c((IndexRange) participantState.position.rangeState.getValue(),
                        value);
                return new ItemProvider(participantState, value, itemScope, keyIndexMap);
            case 4:
                PairCallback callback = (PairCallback) repository;
                ContactSnapshot contactSnapshot = (ContactSnapshot) bootCallback;
                EntryKey key = (EntryKey) listingController;
                TimelineInput timelineInput = (TimelineInput) contactSnapshot.value;
                ItemRegistry itemRegistry = timelineInput.registry;
                // The registry is created lazily on first use and stored back on the input, so
                // later calls reuse it.
                if (itemRegistry == null) {
                    long[] emptyMetadata = MapDefaults.EMPTY_METADATA;
                    itemRegistry = new ItemRegistry();
                    timelineInput.registry = itemRegistry;
                }
                Object entry = itemRegistry.get(key);
                // A missing entry for the key is created and stored. Hits and misses then go the
                // same way: the entry is marked not stale and passed to the callback.
                if (entry == null) {
                    entry = new TimelineEntry(timelineInput);
                    itemRegistry.set(key, entry);
                }
                TimelineEntry timelineEntry = (TimelineEntry) entry;
                timelineEntry.stale = false;
                callback.invoke(timelineEntry, key);
                return unit2;
            case 5:
                Function1 invokable = (Function1) repository;
                LayerNode layerNode = (LayerNode) bootCallback;
                RepositoryHolder repositoryHolder = (RepositoryHolder) listingController;
                // The shared scope is filled in by the invokable before any comparison, so its
                // values reflect the latest configuration.
                LayerScope scope = LayerNode.sharedScope;
                invokable.invoke(scope);
                boolean sameShape = ErrorHandler.equal(layerNode.shape, scope.shape);
                boolean clipChanged = layerNode.clip != scope.clip;
                ShapeOutline outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density);
                scope.outline = outline;
                boolean sameBounds = ErrorHandler.equal(layerNode.outlineBounds, outline == null ? null : outline.bounds());
                // The holder reports whether only the outline bounds differ, whatever happens with
                // shape and clip.
                repositoryHolder.value = !sameBounds;
                if (!sameShape || clipChanged || !sameBounds) {
                    layerNode.shape = scope.shape;
                    layerNode.clip = scope.clip;
                    ShapeOutline currentOutline = scope.outline;
                    Bounds2 rounded = Bounds2.ZERO;
                    Bounds2 outlineBounds;
                    // A missing outline, or an outline without bounds, falls back to zero bounds.
                    if (currentOutline == null || (outlineBounds = currentOutline.bounds()) == null) {
                        outlineBounds = rounded;
                    }
                    layerNode.outlineBounds = outlineBounds;
                    ShapeOutline latestOutline = scope.outline;
                    if (latestOutline != null) {
                        Bounds2 latestBounds = latestOutline.bounds();
                        if (latestBounds != null) {
                            // The rounded bounds take the integer form of the outline bounds and
                            // stay zero when there are none.
                            IntBounds intBounds = BoundsUtils.toIntBounds(latestBounds);
                            rounded = new Bounds2(intBounds.left, intBounds.top, intBounds.right, intBounds.bottom);
                        }
                    }
                    layerNode.roundedBounds = rounded;
                    // On the first update the node is not invalidated. After that, a clip toggle,
                    // or a shape change while clipping, forces invalidation.
                    if (layerNode.updatedOnce && (clipChanged || (layerNode.clip && !sameShape))) {
                        layerNode.layoutNode.invalidate();
                    }
                }
                // Set on every call, so only the very first update skips invalidation.
                layerNode.updatedOnce = true;
                return unit2;
            case 6:
                Anchor anchor = (Anchor) repository;
                PagedBuffer buffer = (PagedBuffer) bootCallback;
                EntryProvider providerInfo = (EntryProvider) listingController;
                // With a null anchor the buffer keeps its current offset.
                if (anchor != null) {
                    buffer.advance(buffer.positionOf(anchor) - buffer.offset);
                }
                List entries = EntryLists.entriesFrom(buffer, null, buffer.offset, null);
                RangeEntry lastEntry = (RangeEntry) Unit3.lastOrNull(entries);
                Integer lastKey = lastEntry != null ? lastEntry.key : null;
                List following = providerInfo.entriesAfter(lastKey);
                // The first following entry is swapped for a range that keeps its start but
                // carries the last key seen, so the two lists join under that key.
                if (lastKey != null && !following.isEmpty()) {
                    RangeEntry firstEntry = (RangeEntry) Unit3.first(following);
                    List rest = Unit3.dropFirst(following);
                    int start = firstEntry.start;
                    following = Unit3.plus(CollectionUtils.listOf(new RangeEntry(start, null, lastKey)), rest);
                }
                return new ListResult(Unit3.plus(entries, following), providerInfo.extras());
            case 7:
                ((PairCallback) repository).invoke(bootCallback, listingController);
                return unit2;
            case 8:
                View hostView = (ComposeHostView) repository;
                hostView.removeOnAttachStateChangeListener((ViewAttachStateListener) bootCallback);
                ContainerListeners.holderOf(hostView).listeners.remove((ContainerListener) listingController);
                return unit2;
            default:
                throw new IllegalStateException("MultiTaskRunnable kind " + kind);
        }
    }
}
