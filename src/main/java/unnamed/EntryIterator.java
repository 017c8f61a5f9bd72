/*
 * Walks an IndexedMap by position and returns itself from next as the Map.Entry, so key, value,
 * setValue, equals and hashCode read the container at the current index. next sets retained and
 * remove clears it. While nothing is retained, the entry methods call Preconditions2.illegalState
 * and remove calls Unreachable.fail.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator<Object>, Map.Entry<Object, Object> {
    public boolean retained;
    public final IndexedMap container;
    public int lastIndex;
    public int index;

    public EntryIterator(IndexedMap container) {
        this.container = container;
        // Fixed at construction, so an empty container gives -1 and hasNext is false at once; only
        // remove lowers it.
        this.lastIndex = container.size - 1;
        // Starts before the first slot, so the first next moves it to 0.
        this.index = -1;
    }

    public boolean equals(Object other) {
        if (this.retained) {
            if (other instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry)other;
                return Objects3.areEqual(entry.getKey(), this.container.keyAt(this.index)) && Objects3.areEqual(entry.getValue(), this.container.valueAt(this.index));
            } else {
                return false;
            }
        } else {
            Preconditions2.illegalState("This container does not support retaining Map.Entry objects");
            return false;
        }
    }

    public Object getKey() {
        if (this.retained) {
            return this.container.keyAt(this.index);
        } else {
            Preconditions2.illegalState("This container does not support retaining Map.Entry objects");
            return null;
        }
    }

    public Object getValue() {
        if (this.retained) {
            return this.container.valueAt(this.index);
        } else {
            Preconditions2.illegalState("This container does not support retaining Map.Entry objects");
            return null;
        }
    }

    public boolean hasNext() {
        return this.index < this.lastIndex;
    }

    public int hashCode() {
        if (this.retained) {
            Object k = this.container.keyAt(this.index);
            int k_hashCode = k != null ? k.hashCode() : 0;
            Object v = this.container.valueAt(this.index);
            int v_hashCode = v != null ? v.hashCode() : 0;
            // Key hash XOR value hash, with null counted as 0, is the formula Map.Entry specifies,
            // so equal entries hash alike.
            return k_hashCode ^ v_hashCode;
        } else {
            Preconditions2.illegalState("This container does not support retaining Map.Entry objects");
            return 0;
        }
    }

    public Object next() {
        if (!this.hasNext()) {
            IterationErrors.noSuchElement();
            return null;
        } else {
            this.index++;
            this.retained = true;
            return this;
        }
    }

    public void remove() {
        if (this.retained) {
            this.container.removeAt(this.index);
            // Stepping index and lastIndex back keeps the walk in place: with three entries, next
            // reaches 0, remove sets index to -1 and lastIndex to 1, and the following next
            // returns position 0 again.
            this.index--;
            this.lastIndex--;
            // A second remove without a next in between goes to Unreachable.fail.
            this.retained = false;
        } else {
            Unreachable.fail();
        }

    }

    public Object setValue(Object value) {
        if (this.retained) {
            return this.container.setValueAt(this.index, value);
        } else {
            Preconditions2.illegalState("This container does not support retaining Map.Entry objects");
            return null;
        }
    }

    public String toString() {
        // Goes through getKey and getValue, so it fails the same way when no entry is retained.
        return this.getKey() + "=" + this.getValue();
    }
}
