/*
 * Keeps per-key animation slots for lazy-layout items across measure passes and keeps them
 * consistent as items move, appear or leave the measured set. applyMeasureResult runs on each
 * pass: it diffs the measured items against keyToSlots using the previous and current item
 * providers. It queues items that moved in from outside and stacks them beyond the content edges,
 * and it recreates items that are still tracked but not measured. positionItem, measureItemMax and
 * startPlacementAnimation do the offset work. getLayoutBounds reads animatedItems, and disposeItem
 * and disposeAll reset slots when keys leave.
 */
package unnamed;

import androidx.compose.ui.graphics.layer.GraphicsLayer;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.layout.Placeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import androidx.compose.runtime.MutableState;

/**
 * Tracks the placement animations of lazy layout items by key. This includes items that move
 * in from outside the viewport and items that disappear from it.
 */
public final class LazyLayoutItemPlacer {
    /**
     * Maps each item key to the ItemSlotManager holding that item's slots; a key absent here has
     * no animation state.
     */
    public final ItemRegistry keyToSlots;
    /**
     * Scratch set filled at the start of each pass with every tracked key. Measured keys are
     * removed from it, and it is cleared before applyMeasureResult returns.
     */
    public final ListFlow pendingKeys;
    /**
     * Newly tracked items whose previous index was below the previous first index, meaning they
     * came from before the viewport. The list is cleared at the end of each pass.
     */
    public final ArrayList movedBefore;
    public final ArrayList movedAfter;
    /**
     * Items recreated for keys that are tracked but not measured; with reusedBefore they are
     * prepended or appended to the measured list.
     */
    public final ArrayList reusedAfter;
    public final ArrayList reusedBefore;
    /**
     * Slots with a running disappearance that getLayoutBounds must cover. pendingHandle is
     * invalidated whenever this list changes.
     */
    public final ArrayList animatedItems;
    /**
     * Layer node that is invalidated each time animatedItems gains or loses a slot; it may be
     * null, in which case nothing is invalidated.
     */
    public DisappearingItemsNode pendingHandle;

    /**
     * Index of the first item measured in the previous pass, or 0 when that pass had none.
     */
    public int firstIndex;
    /**
     * The provider from the last pass. The next pass reads it as previousProvider to look up each
     * key's old index.
     */
    public androidx.compose.foundation.lazy.layout.c itemProvider;

    public LazyLayoutItemPlacer() {
        long[] emptyGroup = ScatterGroups.EMPTY;
        keyToSlots = new ItemRegistry();
        ListFlow emptySet = ListConverter.EMPTY_LIST;
        pendingKeys = new ListFlow();
        movedBefore = new ArrayList<>();
        movedAfter = new ArrayList<>();
        reusedAfter = new ArrayList<>();
        reusedBefore = new ArrayList<>();
        animatedItems = new ArrayList<>();
    }

    /**
     * Sets every non-null slot's upperBound to a base built from targetOffset on the main axis,
     * plus that child's offset relative to child 0. This keeps the children's spacing: if child 1
     * sits 50 below child 0, its bound ends up 50 past the base.
     */
    public static void positionItem(ChildInfo node, int targetOffset, ItemSlotManager manager, boolean isVertical) {
        long scrollOffset = node.getOffset(0);
        long baseOffset = isVertical ? Offset.fromAxes(0, targetOffset, 1, scrollOffset) : Offset.fromAxes(targetOffset, 0, 2, scrollOffset);
        
        int i = 0;
        for (ActiveCallState session : manager.slots) {
            int idx = i++;
            if (session != null) {
                long childOffset = node.getOffset(idx);
                session.upperBound = Offset.add(baseOffset, Offset.subtract(childOffset, scrollOffset));
            }
        }
    }

    /**
     * Returns slot i of the key's manager, or null when the key is not tracked. i must lie within
     * the manager's slot array.
     */
    public final ActiveCallState getPlaceable(int i, Object key) {
        ItemSlotManager manager = (ItemSlotManager)keyToSlots.get(key);
        return manager != null ? manager.slots[i] : null;
    }

    /**
     * Adds the item's span to each lane it covers, lanes loadedCount up to loadedCount + pageSize,
     * and returns the largest running total. Example: a one-lane item of span 100 makes lane 0
     * read 100, and a second such item returns 200. Callers use this running total to stack items.
     */
    public static int measureItemMax(int[] mainAxisSizes, ChildInfo item, boolean isVertical) {
        int start = item.getLoadedCount();
        int end = start + item.getPageSize();
        int maxMeasured = 0;
        for (int i = start; i < end; ++i) {
            int dbCount = mainAxisSizes[i];
            int spanCount = AvatarCatalogItems.getSpan(item, isVertical);
            mainAxisSizes[i] = spanCount + dbCount;
            maxMeasured = Math.max(maxMeasured, mainAxisSizes[i]);
        }
        return maxMeasured;
    }

    /**
     * Returns the componentwise maximum of upperBound + packedTarget over animated slots that have
     * a layer, with x in the high 32 bits and y in the low 32 bits. Example: a bound of (10,20)
     * and a target of (30,40) give (40,60). Starting from 0 keeps each axis at 0 or more; an empty
     * list returns 0.
     */
    public final long getLayoutBounds() {
        long maxExtent = 0L;
        if (!animatedItems.isEmpty()) {
            int i = 0;
            int n = animatedItems.size();
            while (i < n) {
                ActiveCallState call = (ActiveCallState)animatedItems.get(i);
                i++;
                if (call.animatable != null) {
                    int absX = (int)(maxExtent >> 32);
                    int callX = (int)(call.upperBound >> 32);
                    int boundX = (int)(call.animatable.packedTarget >> 32);
                    int maxX = Math.max(absX, callX + boundX);
                    
                    int absY = (int)(maxExtent & 0xFFFFFFFFL);
                    int callY = (int)(call.upperBound & 0xFFFFFFFFL);
                    int boundY = (int)(call.animatable.packedTarget & 0xFFFFFFFFL);
                    int maxY = Math.max(absY, callY + boundY);
                    
                    // Masking y keeps a negative y from spilling sign bits into the x half.
                    maxExtent = ((long)maxX << 32) | (maxY & 0xFFFFFFFFL);
                }
            }
        }
        return maxExtent;
    }

    /**
     * One measure pass. It requires the scratch lists and pendingKeys to be empty on entry, which
     * the previous call's final clear guarantees. parentItems is modified in place: recreated
     * off-screen items are inserted before and after the measured ones.
     */
    public final void applyMeasureResult(int scrollDelta, int minMainAxis, int maxMainAxis, ArrayList parentItems, androidx.compose.foundation.lazy.layout.c currentItemProvider, RoomDao daoDatabaseFactory, boolean isVertical, boolean isLookAhead, int mainAxisSize, boolean isDragging, int contentStart, int contentEnd, CoroutineScope scopeFlow, AnimationSpec splineSpec) {
        // The old provider is kept before it is replaced, because moves and removals are judged
        // against old indices.
        androidx.compose.foundation.lazy.layout.c previousProvider = itemProvider;
        itemProvider = currentItemProvider;
        int size = parentItems.size();
        
        // Skip all work when no item carries pager data and nothing is tracked
        outer:
        for (int j = 0; ; j++) {
            // The scan reaches the end only when no placeable carries ListPagerItem data. In that
            // case, with nothing tracked, all state is dropped and the pass returns early. When
            // items are still tracked, the pass continues so stale keys get cleaned up.
            if (j >= size) {
                if (keyToSlots.isEmpty()) {
                    disposeAll();
                    return;
                }
                break;
            }
            ChildInfo item = (ChildInfo)parentItems.get(j);
            int n = item.getItems().size();
            for (int i = 0; i < n; i++) {
                Object d = ((Placeable)item.getItems().get(i)).getParentData();
                ListPagerItem listPagerItem = d instanceof ListPagerItem ? (ListPagerItem)d : null;
                if (listPagerItem != null) {
                    break outer;
                }
            }
        }
        
        // The old first index decides whether a moved item came from before or after the viewport.
        int pastFirstIndex = firstIndex;
        ChildInfo lastParsedItem = (ChildInfo) ListOperations.firstOrNull(parentItems);
        firstIndex = lastParsedItem != null ? lastParsedItem.getIndex() : 0;
        
        // Packs scrollDelta into the main-axis half of an Offset long: the low 32 bits when
        // vertical, the high 32 bits when horizontal. Example: horizontal scrollDelta 5 becomes 5L
        // << 32.
        long deltaOffset = isVertical ? (scrollDelta & 0xFFFFFFFFL) : ((long)scrollDelta << 32);
        
        // Existing slots are shifted and animated only in lookahead or when not dragging;
        // otherwise they keep their state untouched.
        boolean shouldAnimate = isLookAhead || !isDragging;
        
        // Walk the occupied slots of the hash table, eight control bytes per group
        Object[] pendingKeysArr = keyToSlots.keys;
        long[] pendingCtrlArr = keyToSlots.control;
        // last is the index of the final group scanned; control arrays shorter than two words skip
        // the walk.
        int last = pendingCtrlArr.length - 2;
        if (last >= 0) {
            int idx = 0;
            while (true) {
                long slot = pendingCtrlArr[idx];
                // A group whose masked control word equals this constant is skipped without
                // reading its bytes.
                if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                    // Yields 8 for every group before the last and 7 for the last one (idx == last
                    // makes ~0 >>> 31 equal 1). The loop then stops after a short group.
                    int groupSize = 8 - (~(idx - last) >>> 31);
                    for (int i4 = 0; i4 < groupSize; i4++) {
                        // A low control byte below 128 marks a full slot, whose key sits at index
                        // group * 8 + position. Shifting by 8 moves to the next slot's byte.
                        if ((slot & 0xffL) < 128L) {
                            pendingKeys.add(pendingKeysArr[(idx << 3) + i4]);
                        }
                        slot >>= 8;
                    }
                    if (groupSize != 8) {
                        break;
                    }
                }
                if (idx == last) {
                    break;
                }
                idx += 1;
            }
        }
        
        int n2 = parentItems.size();
        for (int i6 = 0; i6 < n2; i6++) {
            ChildInfo item8 = (ChildInfo)parentItems.get(i6);
            // Removing each measured key leaves pendingKeys holding only the keys that are tracked
            // but were not measured this pass.
            pendingKeys.remove(item8.getKey());
            boolean hasPagerData = false;
            int n5 = item8.getItems().size();
            for (int i13 = 0; i13 < n5; i13++) {
                Object d2 = ((Placeable)item8.getItems().get(i13)).getParentData();
                ListPagerItem listPagerItem2 = d2 instanceof ListPagerItem ? (ListPagerItem)d2 : null;
                if (listPagerItem2 != null) {
                    hasPagerData = true;
                    break;
                }
            }
            // An item without pager data needs no animation state, so any slots it had are reset
            // and dropped.
            if (!hasPagerData) {
                disposeItem(item8.getKey());
                continue;
            }
            ItemSlotManager manager2 = (ItemSlotManager)keyToSlots.get(item8.getKey());
            // Stays -1 when there is no previous provider or when that provider does not know the
            // key.
            int previousIndex = -1;
            if (previousProvider != null) {
                previousIndex = previousProvider.a(item8.getKey());
            }
            // The item is new to the data, as opposed to merely new to tracking, only when an old
            // provider existed and lacked the key.
            boolean itemAdd = previousIndex == -1 && previousProvider != null;
            if (manager2 == null) {
                ItemSlotManager managerPlaceablePos = new ItemSlotManager(this);
                ItemSlotManager.updateLayout(managerPlaceablePos, item8, scopeFlow, splineSpec, contentStart, contentEnd, isVertical);
                keyToSlots.put(item8.getKey(), managerPlaceablePos);
                // A key that had a different old index is positioned later, stacked outside the
                // content bounds, once all moved items are known.
                if (item8.getIndex() != previousIndex && previousIndex != -1) {
                    if (previousIndex < pastFirstIndex) {
                        movedBefore.add(item8);
                    } else {
                        movedAfter.add(item8);
                    }
                } else {
                    // Unmoved or brand-new items start at their own measured main-axis offset, so
                    // no movement is animated for them.
                    long j10 = item8.getOffset(0);
                    int x = (int) (isVertical ? (j10 & 0xFFFFFFFFL) : (j10 >> 32));
                    positionItem(item8, x, managerPlaceablePos, isVertical);
                    if (itemAdd) {
                        for (ActiveCallState child : managerPlaceablePos.slots) {
                            if (child != null) {
                                child.animateToggle();
                            }
                        }
                    }
                }
            } else if (shouldAnimate) {
                // The scroll delta is added to each known bound so that scrolling alone does not
                // register as item movement in startPlacementAnimation.
                ItemSlotManager.updateLayout(manager2, item8, scopeFlow, splineSpec, contentStart, contentEnd, isVertical);
                for (ActiveCallState userProfile : manager2.slots) {
                    // Bounds still equal to this fixed packed constant are left as they are.
                    if (userProfile != null && !Offset.equalsPacked(userProfile.upperBound, 9223372034707292159L)) {
                        userProfile.upperBound = Offset.add(userProfile.upperBound, deltaOffset);
                    }
                }
                // A re-added key stops any running disappearance, leaves animatedItems, and then
                // toggles its slots.
                if (itemAdd) {
                    for (ActiveCallState call4 : manager2.slots) {
                        if (call4 != null) {
                            if (call4.isAnimating()) {
                                animatedItems.remove(call4);
                                if (pendingHandle != null) {
                                    ResourceHelpers.invalidateLayer(pendingHandle);
                                }
                            }
                            call4.animateToggle();
                        }
                    }
                }
                startPlacementAnimation(item8, false);
            }
        }
        
        // Per-lane running extents, shared by the four stacking loops below and zeroed after each
        // group so groups do not add to each other.
        int[] matrix = new int[mainAxisSize]; 
        int mainAxisLimit = matrix.length;
        if (shouldAnimate && previousProvider != null) {
            if (!movedBefore.isEmpty()) {
                if (movedBefore.size() > 1) {
                    ListUtils.sort(new PlacementComparator(previousProvider, 2), movedBefore);
                }
                int c = movedBefore.size();
                for (int d = 0; d < c; d++) {
                    ChildInfo node = (ChildInfo)movedBefore.get(d);
                    // Items from before the viewport stack backward from contentStart. With span
                    // 100 each, the first lands at contentStart - 100 and the second at
                    // contentStart - 200.
                    positionItem(node, contentStart - measureItemMax(matrix, node, isVertical), (ItemSlotManager)keyToSlots.get(node.getKey()), isVertical);
                    startPlacementAnimation(node, false);
                }
                Arrays.fill(matrix, 0, mainAxisLimit, 0);
            }
            if (!movedAfter.isEmpty()) {
                if (movedAfter.size() > 1) {
                    ListUtils.sort(new PlacementComparator(previousProvider, 0), movedAfter);
                }
                int c2 = movedAfter.size();
                for (int i9 = 0; i9 < c2; i9++) {
                    ChildInfo node = (ChildInfo)movedAfter.get(i9);
                    // Items from after the viewport stack forward from contentEnd. With span 100
                    // each, the first lands at contentEnd and the second at contentEnd + 100.
                    positionItem(node, measureItemMax(matrix, node, isVertical) + contentEnd - AvatarCatalogItems.getSpan(node, isVertical), (ItemSlotManager)keyToSlots.get(node.getKey()), isVertical);
                    startPlacementAnimation(node, false);
                }
                Arrays.fill(matrix, 0, mainAxisLimit, 0);
            }
        }
        
        // Keys left over were tracked before but are no longer among the measured items
        Object[] activeKeys = pendingKeys.keys;
        long[] activeCtrl = pendingKeys.control;
        int lastGroup = activeCtrl.length - 2;
        if (lastGroup >= 0) {
            int j7 = 0;
            while (true) {
                long j8 = activeCtrl[j7];
                if ((~j8 << 7 & j8 & 0x8080808080808080L) != -9187201950435737472L) {
                    int i10 = 8 - (~(j7 - lastGroup) >>> 31);
                    for (int k = 0; k < i10; k++) {
                        if ((j8 & 0xffL) < 128L) {
                            Object key = activeKeys[(j7 << 3) + k];
                            ItemSlotManager manager = (ItemSlotManager)keyToSlots.get(key);
                            if (manager != null) {
                                // The key's index in the new data, or -1 when the item no longer
                                // exists there.
                                int nextIndex = currentItemProvider.a(key);
                                // Clamps the lane range so that revision + pageSize never exceeds
                                // mainAxisSize. Example: with 3 lanes, revision 4 and pageSize 2
                                // become 3 and 0.
                                manager.revision = Math.min(mainAxisLimit, manager.revision);
                                manager.pageSize = Math.min(mainAxisLimit - manager.revision, manager.pageSize);
                                if (nextIndex != -1) {
                                    long constraints = manager.layoutSnapshot.packed;
                                    // Builds a fresh item for the off-screen key at its new index,
                                    // reusing the lane range and the constraints from the last
                                    // layout.
                                    ChildInfo createdItem = daoDatabaseFactory.createItem(nextIndex, manager.pageSize, manager.revision, constraints);
                                    createdItem.invalidate();
                                    boolean anyExpanded = false;
                                    for (ActiveCallState session : manager.slots) {
                                        if (session != null && ((Boolean) ((MutableState) session.isExpanded).getValue())) {
                                            anyExpanded = true;
                                            break;
                                        }
                                    }
                                    // An off-screen item whose index did not change and whose
                                    // slots are all unexpanded has nothing to show, so it is
                                    // dropped.
                                    if (!anyExpanded && previousProvider != null && nextIndex == previousProvider.a(key)) {
                                        disposeItem(key);
                                    } else {
                                        manager.syncSlots(createdItem, scopeFlow, splineSpec, contentStart, contentEnd, manager.pageOffset);
                                        // Index below the first measured index goes to reusedAfter,
                                        // otherwise to reusedBefore.
                                        if (nextIndex < firstIndex) {
                                            reusedAfter.add(createdItem);
                                        } else {
                                            reusedBefore.add(createdItem);
                                        }
                                    }
                                } else {
                                    // The key left the data: each slot either keeps running, is
                                    // cleared, or starts its disappearance. The manager survives
                                    // only while some slot is still animating.
                                    boolean foundActive = false;
                                    ActiveCallState[] slots = manager.slots;
                                    for (int i17 = 0; i17 < slots.length; ++i17) {
                                        ActiveCallState session = slots[i17];
                                        if (session != null) {
                                            if (session.isAnimating()) {
                                                foundActive = true;
                                            } else {
                                                // A dismissing slot is cleared at once instead of
                                                // animating out.
                                                if (((Boolean) ((MutableState) session.isDismissing).getValue())) {
                                                    session.reset();
                                                    manager.slots[i17] = null;
                                                    animatedItems.remove(session);
                                                    if (pendingHandle != null) {
                                                        ResourceHelpers.invalidateLayer(pendingHandle);
                                                    }
                                                } else {
                                                    // A disappearance starts only when the slot has a
                                                    // layer, has a lastItem and is not already
                                                    // animating; isAnimatingState is set before the
                                                    // launch.
                                                    GraphicsLayer anim = session.animatable;
                                                    if (anim != null) {
                                                        CallTarget2 targetAnim2 = session.lastItem;
                                                        if (!session.isAnimating() && targetAnim2 != null) {
                                                            ((MutableState) session.isAnimatingState).setValue(Boolean.TRUE);
                                                            CoroutineLauncher.launch(session.scope, null, null, new CoroutineTaskHost(session, targetAnim2, anim, null, 4), 3);
                                                        }
                                                    }
                                                    if (session.isAnimating()) {
                                                        animatedItems.add(session);
                                                        if (pendingHandle != null) {
                                                            ResourceHelpers.invalidateLayer(pendingHandle);
                                                        }
                                                        foundActive = true;
                                                    } else {
                                                        session.reset();
                                                        manager.slots[i17] = null;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // With no slot still animating, the key's manager is removed
                                    // entirely.
                                    if (!foundActive) {
                                        disposeItem(key);
                                    }
                                }
                            }
                        }
                        j8 >>= 8;
                    }
                    if (i10 != 8) {
                        break;
                    }
                }
                if (j7 == lastGroup) {
                    break;
                }
                j7 += 1;
            }
        }
        if (!reusedAfter.isEmpty()) {
            if (reusedAfter.size() > 1) {
                ListUtils.sort(new PlacementComparator(currentItemProvider, 3), reusedAfter);
            }
            int alloc = reusedAfter.size();
            for (int gx = 0; gx < alloc; gx++) {
                ChildInfo xx = (ChildInfo)reusedAfter.get(gx);
                ItemSlotManager firstItem2 = (ItemSlotManager)keyToSlots.get(xx.getKey());
                // The accumulated extent pushes each earlier item further back from the reference
                // point.
                int position = measureItemMax(matrix, xx, isVertical);
                int d1;
                // In lookahead the reference is the main-axis offset of the first measured item;
                // otherwise it is the manager's stored firstVisibleIndex.
                if (isLookAhead) {
                    long scrollDeltaManager = ((ChildInfo) ListOperations.firstOrNull(parentItems)).getOffset(0);
                    d1 = isVertical ? (int)(scrollDeltaManager & 0xFFFFFFFFL) : (int)(scrollDeltaManager >> 32);
                } else {
                    d1 = firstItem2.firstVisibleIndex;
                }
                // Places the item at reference minus the stacked extent, then applies the
                // manager's pageOffset and the main-axis limits.
                xx.updateRange(d1 - position, firstItem2.pageOffset, minMainAxis, maxMainAxis);
                if (shouldAnimate) {
                    startPlacementAnimation(xx, true);
                }
            }
            Arrays.fill(matrix, 0, mainAxisLimit, 0);
        }
        
        if (!reusedBefore.isEmpty()) {
            if (reusedBefore.size() > 1) {
                ListUtils.sort(new PlacementComparator(currentItemProvider, 1), reusedBefore);
            }
            int k10 = reusedBefore.size();
            for (int k9 = 0; k9 < k10; k9++) {
                ChildInfo sx = (ChildInfo)reusedBefore.get(k9);
                ItemSlotManager slot3 = (ItemSlotManager)keyToSlots.get(sx.getKey());
                int measurePlacement = measureItemMax(matrix, sx, isVertical);
                // Places the item at firstVisibleOffset minus its span plus the stacked extent.
                // Example: at offset 500 with span 100, the first item lands at 500 and the second
                // at 600.
                sx.updateRange(slot3.firstVisibleOffset - AvatarCatalogItems.getSpan(sx, isVertical) + measurePlacement, slot3.pageOffset, minMainAxis, maxMainAxis);
                if (shouldAnimate) {
                    startPlacementAnimation(sx, true);
                }
            }
        }
        // reusedAfter was sorted and then reversed before prepending, so its order in parentItems
        // is the reverse of the sorted order.
        Collections.reverse(reusedAfter);
        parentItems.addAll(0, reusedAfter);
        parentItems.addAll(reusedBefore);
        // Clearing the scratch collections here is what lets the next pass start from empty lists
        // and sets.
        movedBefore.clear();
        movedAfter.clear();
        reusedAfter.clear();
        reusedBefore.clear();
        pendingKeys.clear();
    }

    /**
     * Resets every slot of every manager, then empties the map; an empty map is left untouched.
     */
    public final void disposeAll() {
        if (keyToSlots.isNotEmpty()) {
            Object[] formattedSlots = keyToSlots.values;
            long[] slotCtrl = keyToSlots.control;
            int last = slotCtrl.length - 2;
            if (last >= 0) {
                int i = 0;
                while (true) {
                    long m = slotCtrl[i];
                    if ((~m << 7 & m & 0x8080808080808080L) != -9187201950435737472L) {
                        int b = 8 - (~(i - last) >>> 31);
                        for (int i20 = 0; i20 < b; i20++) {
                            if ((0xffL & m) < 128L) {
                                ItemSlotManager inert = (ItemSlotManager)formattedSlots[(i << 3) + i20];
                                for (ActiveCallState call : inert.slots) {
                                    if (call != null) {
                                        call.reset();
                                    }
                                }
                            }
                            m >>= 8;
                        }
                        if (b != 8) {
                            break;
                        }
                    }
                    if (i == last) {
                        break;
                    }
                    i++;
                }
            }
            keyToSlots.clear();
        }
    }

    /**
     * Removes the key and resets its slots; an unknown key does nothing.
     */
    public final void disposeItem(Object key) {
        ItemSlotManager manager = (ItemSlotManager)keyToSlots.remove(key);
        if (manager != null) {
            for (ActiveCallState session : manager.slots) {
                if (session != null) {
                    session.reset();
                }
            }
        }
    }

    /**
     * The key must already have a manager here, because it is dereferenced without a null check.
     * force is stored in each started slot's isDragging.
     */
    public final void startPlacementAnimation(ChildInfo item, boolean force) {
        ItemSlotManager manager = (ItemSlotManager)keyToSlots.get(item.getKey());
        int j = 0;
        for (ActiveCallState call2 : manager.slots) {
            int i = j++;
            if (call2 != null) {
                long next = item.getOffset(i);
                long last = call2.upperBound;
                // Nothing starts when the old bound still holds the fixed constant or equals the
                // new offset.
                if (!Offset.equalsPacked(last, 9223372034707292159L) && !Offset.equalsPacked(last, next)) {
                    long mainAxis = Offset.subtract(next, last);
                    CallTarget2 previousItem = call2.previousItem;
                    if (previousItem != null) {
                        // Subtracting the jump from the current offset keeps the slot displaced by
                        // the amount it moved. Example: moving from (0,100) to (0,160) with offset
                        // (0,0) sets the offset to (0,-60).
                        long nextOffset = ((Offset) ((MutableState) call2.offsetState).getValue()).packed;
                        long newOffset = Offset.subtract(nextOffset, mainAxis);
                        call2.setOffset(newOffset);
                        ((MutableState) call2.isExpanded).setValue(Boolean.TRUE);
                        call2.isDragging = force;
                        CoroutineLauncher.launch(call2.scope, null, null, new CacheFetchContinuation(call2, previousItem, newOffset, null), 3);
                    }
                }
                // The bound is always updated, even when no animation starts, so the next pass
                // compares against this offset.
                call2.upperBound = next;
            }
        }
    }
}
