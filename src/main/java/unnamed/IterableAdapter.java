/*
 * Adapts two kinds of source to Iterable, chosen by kind: kind 0 iterates the array held by a
 * Wrapper, and any other kind wraps a pi4 in a SequenceIterator.
 */
package unnamed;

import java.util.Iterator;

public final class IterableAdapter implements Iterable<Object>, t17 {
    public final int kind;
    public final Object source;

    public IterableAdapter(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        int variant = this.kind;
        Object value = this.source;
        switch (variant) {
            case 0:
                Object[] array = (Object[]) ((Wrapper) value).values;
                // A null array throws NullPointerException here. The array iterator is then
                // wrapped in a second MultiIterator.
                array.getClass();
                MultiIterator iterator = new MultiIterator(array);
                return new MultiIterator(iterator);
            default:
                pi4 sequence = (pi4) value;
                return new SequenceIterator(sequence);
        }
    }
}
