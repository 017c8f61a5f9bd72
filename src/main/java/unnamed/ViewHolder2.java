/*
 * Per-item holder state for a RecyclerView: the item view with its current, old and pre-layout
 * positions, item id, view type and a bit set of status flags. Bits read here are 1 bound, 2
 * update, 4 invalid, 8 removed, 16 not recyclable, 32 returned from scrap, 128 ignored, 256
 * temporarily detached, 512 undefined adapter position, and 1024, which makes
 * getUnmodifiedPayloads return the empty list. addFlags sets bits and resetInternal clears them
 * all along with positions and payloads. offsetPosition shifts positions while remembering the
 * earlier ones, setIsRecyclable keeps a nesting count behind bit 16, and toString reports all of
 * this.
 */
package unnamed;

import checks.NullChecks;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;

public abstract class ViewHolder2 {
    /**
     * Shared immutable empty list returned by getUnmodifiedPayloads, so callers must not modify
     * what they receive.
     */
    public static final List EMPTY_LIST = Collections.EMPTY_LIST;
    public RecyclerView recyclerView;
    public ItemAdapter adapter;
    public WeakReference ownerReference;
    public int flags;
    /**
     * -1 marks "unset" for position, oldPosition, itemId, viewType, preLayoutPosition and
     * separator alike.
     */
    public int position = -1;
    public int oldPosition = -1;
    public long itemId = -1L;
    public int viewType = -1;
    public int preLayoutPosition = -1;
    public ViewHolder2 shadowedHolder = null;
    public ViewHolder2 shadowingHolder = null;
    public ArrayList unmodifiedPayloads = null;
    public List fullUpdatePayloads = null;
    /**
     * Number of setIsRecyclable(false) calls not yet matched by a true call; never below 0.
     */
    public int recyclableCount = 0;
    /**
     * Non-null means the holder is scrap; inChangeScrap then selects which scrap kind toString
     * reports.
     */
    public ViewRecycler scrapContainer = null;
    public boolean inChangeScrap = false;
    public int wasImportantForAccessibility = 0;
    public int separator = -1;
    public final View itemView;

    /**
     * A null item view is rejected immediately.
     */
    public ViewHolder2(View itemView) {
        if (itemView == null) {
            NullChecks.fail("itemView may not be null");
            throw null;
        }
        this.itemView = itemView;
    }

    /**
     * The first offset records the current position as oldPosition and preLayoutPosition; later
     * offsets keep them. Example: position 5, both unset, offset 2: with the flag true oldPosition
     * becomes 5, preLayoutPosition 7 and position 7; with it false preLayoutPosition stays 5.
     */
    public final void offsetPosition(int i, boolean z) {
        int i2 = this.oldPosition;
        if (i2 == -1) {
            i2 = this.position;
        }
        this.oldPosition = i2;
        int i3 = this.preLayoutPosition;
        if (i3 == -1) {
            i3 = this.position;
        }
        this.preLayoutPosition = i3;
        if (z) {
            this.preLayoutPosition = i3 + i;
        }
        this.position += i;
        // Layout params, when present, must be ChildLayoutParams; their visible field is set true
        // after every offset.
        if (this.itemView.getLayoutParams() != null) {
            ((ChildLayoutParams) this.itemView.getLayoutParams()).visible = true;
        }
    }

    public final void resetInternal() {
        // In debug mode a temporarily detached holder is reported as a failure and left unchanged.
        if (RecyclerView.L1 && isTmpDetached()) {
            StateFailures.fail(this, ". ViewHolders should be fully detached before resetting.",
                    "Attempting to reset temp-detached ViewHolder: ");
            return;
        }
        this.flags = 0;
        this.position = -1;
        this.oldPosition = -1;
        this.itemId = -1L;
        this.preLayoutPosition = -1;
        this.recyclableCount = 0;
        this.shadowedHolder = null;
        this.shadowingHolder = null;
        // The payload list is emptied in place, so the same list object is reused after reset.
        ArrayList arrayList = this.unmodifiedPayloads;
        if (arrayList != null) {
            arrayList.clear();
        }
        this.flags &= -1025;
        this.wasImportantForAccessibility = 0;
        this.separator = -1;
        RecyclerView.l(this);
    }

    // Calls are counted in pairs; flag 16 marks the holder as not recyclable while the count is positive.
    public final void setIsRecyclable(boolean recyclable) {
        int count = this.recyclableCount;
        int updated;
        if (recyclable) {
            updated = count - 1;
        } else {
            updated = count + 1;
        }
        this.recyclableCount = updated;
        // Example: false, false, true, true gives counts 1, 2, 1, 0; bit 16 is set on the first
        // call and cleared on the last. One more true would reach -1, be reset to 0 and be
        // reported.
        if (updated < 0) {
            this.recyclableCount = 0;
            // In debug mode the failure helper runs and the method returns before the verbose log;
            // otherwise the error is only logged.
            if (RecyclerView.L1) {
                DebugFailures.fail("isRecyclable decremented below 0: unmatched pair of setIsRecyable() calls for ", this);
                return;
            }
            Log.e("View", "isRecyclable decremented below 0: unmatched pair of setIsRecyable() calls for " + this);
        } else if (!recyclable && updated == 1) {
            this.flags |= 16;
        } else if (recyclable && updated == 0) {
            this.flags &= ~16;
        }
        if (RecyclerView.M1) {
            Log.d("RecyclerView", "setIsRecyclable val:" + recyclable + ":" + this);
        }
    }

    public final boolean isUpdated() {
        return (this.flags & 2) != 0;
    }

    public final boolean isBound() {
        return (this.flags & 1) != 0;
    }

    public final boolean isRemoved() {
        return (this.flags & 8) != 0;
    }

    public final boolean isInvalid() {
        return (this.flags & 4) != 0;
    }

    public final boolean isTmpDetached() {
        return (this.flags & 256) != 0;
    }

    public final boolean isIgnored() {
        return (this.flags & 128) != 0;
    }

    public final boolean isRecyclable() {
        // Recyclable only when bit 16 is clear and the item view has no transient state.
        if ((this.flags & 16) == 0) {
            WeakHashMap viewMap = ViewSupport.viewMap;
            if (!this.itemView.hasTransientState()) {
                return true;
            }
        }
        return false;
    }

    public final void addFlags(int i) {
        this.flags = i | this.flags;
    }

    public final List getUnmodifiedPayloads() {
        // Bit 1024 forces the empty list; so does an unset or empty unmodifiedPayloads list;
        // otherwise fullUpdatePayloads is returned.
        if ((this.flags & 1024) == 0) {
            ArrayList arrayList = this.unmodifiedPayloads;
            return (arrayList == null || arrayList.size() == 0) ? EMPTY_LIST : this.fullUpdatePayloads;
        }
        return EMPTY_LIST;
    }

    public final boolean isAttachedElsewhere() {
        // True only when the view has a parent other than the owning RecyclerView; a detached view
        // counts as not attached elsewhere.
        return (this.itemView.getParent() == null || this.itemView.getParent() == this.recyclerView) ? false : true;
    }

    public final int getAbsoluteAdapterPosition() {
        RecyclerView recyclerView = this.recyclerView;
        // A holder not owned by any RecyclerView has no adapter position.
        if (recyclerView == null) {
            return -1;
        }
        return recyclerView.K(this);
    }

    public final int getLayoutPosition() {
        // The pre-layout position wins when set: position 7 with preLayoutPosition 5 reports 5.
        int i = this.preLayoutPosition;
        return i == -1 ? this.position : i;
    }

    public final boolean isScrap() {
        return this.scrapContainer != null;
    }

    public final boolean wasReturnedFromScrap() {
        return (this.flags & 32) != 0;
    }

    @Override
    public final String toString() {
        // Anonymous subclasses have an empty simple name, so they are labelled "ViewHolder".
        String str = getClass().isAnonymousClass() ? "ViewHolder" : getClass().getSimpleName();
        StringBuilder sb = new StringBuilder(CameraHelpers.concatToBuilder(str, "{")
                .append(Integer.toHexString(hashCode()))
                .append(" position=").append(this.position)
                .append(" id=").append(this.itemId)
                .append(", oldPos=").append(this.oldPosition)
                .append(", pLpos:").append(this.preLayoutPosition)
                .toString());
        if (isScrap()) {
            sb.append(" scrap ");
            sb.append(this.inChangeScrap ? "[changeScrap]" : "[attachedScrap]");
        }
        if (isInvalid()) {
            sb.append(" invalid");
        }
        if (!isBound()) {
            sb.append(" unbound");
        }
        if ((this.flags & 2) != 0) {
            sb.append(" update");
        }
        if (isRemoved()) {
            sb.append(" removed");
        }
        if (isIgnored()) {
            sb.append(" ignored");
        }
        if (isTmpDetached()) {
            sb.append(" tmpDetached");
        }
        if (!isRecyclable()) {
            sb.append(" not recyclable(" + this.recyclableCount + ")");
        }
        // The adapter position is reported as undefined both for bit 512 and for invalid holders.
        if ((this.flags & 512) != 0 || isInvalid()) {
            sb.append(" undefined adapter position");
        }
        if (this.itemView.getParent() == null) {
            sb.append(" no parent");
        }
        sb.append("}");
        return sb.toString();
    }
}
