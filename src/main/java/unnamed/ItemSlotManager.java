/*
 * Keeps one ActiveCallState slot per placeable of a laid-out item, in step with each new layout.
 * updateLayout picks one coordinate of the first animated offset and calls applyLayout.
 * applyLayout records the visible position, resizes the slot array, and refreshes or clears each
 * slot from its placeable's parent data. Slots are created lazily with the shared callbacks and
 * are released whenever they are dropped or cleared.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlinx.coroutines.CoroutineScope;
import java.util.Arrays;

public final class ItemSlotManager {

    public final SlotCallbacks callbacks;
    public LayoutSnapshot layoutSnapshot;
    public int pageOffset;
    public int pageSize;
    public int firstVisibleIndex;
    public int firstVisibleOffset;
    public int revision = 1;
    /**
     * Index i belongs to placeable i, and is null where that placeable carries no ListPagerItem.
     */
    public ActiveCallState[] slots = CoroutineUtils.EMPTY_SLOTS;

    public ItemSlotManager(SlotCallbacks slotCallbacks) {
        this.callbacks = slotCallbacks;
    }

    /**
     * The offset packs two 32-bit ints: z true uses the high word, and z false uses the low one.
     */
    public static void updateLayout(ItemSlotManager itemSlotManager, ChildInfo childInfo, CoroutineScope coroutineScope2, ContentHolder3 contentHolder3, int i, int i2, boolean z) {
        itemSlotManager.callbacks.getClass();
        long sizeAt = childInfo.getAnimatedOffset(0);
        itemSlotManager.applyLayout(childInfo, coroutineScope2, contentHolder3, i, i2, (int) (z ? sizeAt >> 32 : sizeAt & 4294967295L));
    }

    public final void applyLayout(ChildInfo childInfo, CoroutineScope coroutineScope2, ContentHolder3 contentHolder3, int firstVisibleIndex, int firstVisibleOffset, int pageOffset) {
        // The visible index and offset are recorded only when no slot is active; while any slot is
        // active they keep their old values.
        int i3 = 0;
        while (true) {
            ActiveCallState[] activeCallStateArr = this.slots;
            if (i3 >= activeCallStateArr.length) {
                this.firstVisibleIndex = firstVisibleIndex;
                this.firstVisibleOffset = firstVisibleOffset;
                break;
            }
            ActiveCallState activeCallState = activeCallStateArr[i3];
            if (activeCallState != null && activeCallState.active) {
                break;
            } else {
                i3++;
            }
        }
        // Slots at indices past the new placeable count are released before the array is
        // shortened, so none is dropped without release. For example, 5 slots and 3 placeables
        // release slots 3 and 4, and copyOf then trims the array to 3. Growing the array pads it
        // with null.
        int size = childInfo.getPlaceables().size();
        while (true) {
            ActiveCallState[] activeCallStateArr2 = this.slots;
            if (size < activeCallStateArr2.length) {
                ActiveCallState activeCallState2 = activeCallStateArr2[size];
                if (activeCallState2 != null) {
                    activeCallState2.release();
                }
                size++;
            } else {
                if (activeCallStateArr2.length != childInfo.getPlaceables().size()) {
                    this.slots = Arrays.copyOf(this.slots, childInfo.getPlaceables().size());
                }
                long timestamp = childInfo.getMaxOffset();
                this.layoutSnapshot = new LayoutSnapshot(timestamp);
                this.pageOffset = pageOffset;
                this.pageSize = childInfo.getLane();
                // revision is taken from getSpan, and pageSize from getLane, on every layout.
                this.revision = childInfo.getSpan();
                for (int i5 = 0; i5 < childInfo.getPlaceables().size(); i5++) {
                    Object payload = ((Placeable) childInfo.getPlaceables().get(i5)).getParentData();
                    ListPagerItem listPagerItem = payload instanceof ListPagerItem ? (ListPagerItem) payload : null;
                    // A placeable without ListPagerItem parent data releases and clears its slot.
                    // One with it reuses or creates a slot and copies the three items in.
                    if (listPagerItem == null) {
                        ActiveCallState activeCallState3 = this.slots[i5];
                        if (activeCallState3 != null) {
                            activeCallState3.release();
                        }
                        this.slots[i5] = null;
                    } else {
                        ActiveCallState activeCallState4 = this.slots[i5];
                        if (activeCallState4 == null) {
                            activeCallState4 = new ActiveCallState(coroutineScope2, contentHolder3, new ItemCallback(3, this.callbacks));
                            this.slots[i5] = activeCallState4;
                        }
                        activeCallState4.first = listPagerItem.firstItem;
                        activeCallState4.second = listPagerItem.secondItem;
                        activeCallState4.third = listPagerItem.thirdItem;
                    }
                }
                return;
            }
        }
    }

}
