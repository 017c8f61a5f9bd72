/*
 * Abstract base whose public fields change role with the methods used: source is a ByteBuffer for
 * readShort, a SerializerMap for the iterator methods and a Class for setTagValue. While iterating
 * a map, index is the next slot, offset is the slot last returned (-1 when none) and modCount is
 * the map's count captured earlier.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;

public abstract class BufferCursor {
    public int index;
    public int offset;
    public int modCount;
    public Object source;

    /**
     * Lazily creates the shared EmptySlot instance on first construction; the int constructor
     * skips this.
     */
    public BufferCursor() {
        if (EmptySlot.instance == null) {
            EmptySlot.instance = new EmptySlot(22);
        }
    }

    /**
     * modCount acts as a length here: positions at or past it read 0, and others read the short at
     * offset+position. For example, offset 8 and position 2 read the short at absolute byte 10
     * without moving the buffer's position.
     */
    public int readShort(int position) {
        return position < this.modCount ? ((ByteBuffer) this.source).getShort(this.offset + position) : 0;
    }

    public void checkModCount() {
        if (((SerializerMap) this.source).modCount == this.modCount) {
            return;
        }
        ThrowHelper.throwConcurrentModification();
    }

    /**
     * Stops at the first slot with a non-negative presence value or at the map's length, whichever
     * comes first.
     */
    public void skipEmpty() {
        int current;
        while ((current = this.index) < ((SerializerMap) this.source).length && ((SerializerMap) this.source).presenceArray[current] < 0) {
            this.index = current + 1;
        }
    }

    public void setTagValue(View view, Object value) {
        if (Build.VERSION.SDK_INT >= this.offset) {
            this.setTagValueInternal(view, value);
            return;
        }
        AccessibilityDelegateShim delegateShim = null;
        Object current;
        if (Build.VERSION.SDK_INT >= this.offset) {
            current = this.getTagValue(view);
        } else {
            current = view.getTag(this.index);
            if (!((Class) this.source).isInstance(current)) {
                current = null;
            }
        }

        // When a change is due, the view first gets an accessibility delegate shim: a
        // DelegateAdapter's own shim is reused, any other delegate is wrapped, and a new one is
        // used when none exists. Then the tag is stored and notifyStateChanged receives modCount.
        if (this.shouldSetTag(current, value)) {
            View.AccessibilityDelegate delegate = ViewAccessibility.getAccessibilityDelegate(view);
            if (delegate != null) {
                if (delegate instanceof DelegateAdapter) {
                    delegateShim = ((DelegateAdapter) delegate).shim;
                } else {
                    delegateShim = new AccessibilityDelegateShim(delegate);
                }
            }

            ViewAccessibility.setAccessibilityDelegate(view, delegateShim == null ? new AccessibilityDelegateShim() : delegateShim);
            view.setTag(this.index, value);
            ViewAccessibility.notifyStateChanged(view, this.modCount);
        }
    }

    public abstract void setTagValueInternal(View view, Object value);

    public abstract Object getTagValue(View view);

    public abstract boolean shouldSetTag(Object current, Object value);

    public boolean hasNext() {
        return this.index < ((SerializerMap) this.source).length;
    }

    public void remove() {
        SerializerMap map = (SerializerMap) this.source;
        this.checkModCount();
        if (this.offset != -1) {
            map.checkIsMutable();
            map.removeEntryAt(this.offset);
            // Resetting to -1 rejects a second remove until offset is set again, and refreshing
            // modCount keeps this iterator's own removal from tripping checkModCount.
            this.offset = -1;
            this.modCount = map.modCount;
        } else {
            Preconditions2.throwIllegalState("Call next() before removing element from the iterator.");
        }

    }

    public BufferCursor(int marker) {
    }
}
