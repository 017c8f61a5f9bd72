/*
 * Comparator over Comparable values with two shared instances. Kind 0 uses natural order, and any
 * other kind reverses it by swapping the operands. reversed() switches between the two singletons
 * instead of wrapping, and the thenComparing overloads all use the default Comparator methods.
 */
package unnamed;

import java.util.Comparator;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

public final class NaturalComparator implements Comparator {
    /**
     * NATURAL and REVERSED return each other from reversed(), so reversing twice yields the same
     * object.
     */
    public static final NaturalComparator NATURAL = new NaturalComparator(0);
    public static final NaturalComparator REVERSED = new NaturalComparator(1);
    public final int kind;

    public NaturalComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator, j$.util.Comparator
    public final int compare(Object o, Object o2) {
        switch (this.kind) {
            case 0: {
                Comparable comparable = (Comparable) o;
                Comparable comparable2 = (Comparable) o2;
                comparable.getClass();
                comparable2.getClass();
                return comparable.compareTo(comparable2);
            }
            default: {
                Comparable comparable = (Comparable) o;
                Comparable comparable2 = (Comparable) o2;
                comparable.getClass();
                comparable2.getClass();
                return comparable2.compareTo(comparable);
            }
        }
    }

    @Override // java.util.Comparator, j$.util.Comparator
    public final Comparator reversed() {
        switch (this.kind) {
            case 0:
                return REVERSED;
            default:
                return NATURAL;
        }
    }

    @Override // java.util.Comparator, j$.util.Comparator
    public Comparator thenComparing(Comparator comparator) {
        switch (this.kind) {
            default:
                return Comparator.super.thenComparing(comparator);
        }
    }

    @Override // java.util.Comparator, j$.util.Comparator
    public Comparator thenComparing(Function function) {
        switch (this.kind) {
            default:
                return Comparator.super.thenComparing(function);
        }
    }

    @Override // java.util.Comparator, j$.util.Comparator
    public Comparator thenComparing(Function function, Comparator comparator) {
        switch (this.kind) {
            default:
                return Comparator.super.thenComparing(function, comparator);
        }
    }

    @Override // java.util.Comparator, j$.util.Comparator
    public Comparator thenComparingDouble(ToDoubleFunction toDoubleFunction) {
        switch (this.kind) {
            default:
                return Comparator.super.thenComparingDouble(toDoubleFunction);
        }
    }

    @Override // java.util.Comparator, j$.util.Comparator
    public Comparator thenComparingInt(ToIntFunction toIntFunction) {
        switch (this.kind) {
            default:
                return Comparator.super.thenComparingInt(toIntFunction);
        }
    }

    @Override // java.util.Comparator, j$.util.Comparator
    public Comparator thenComparingLong(ToLongFunction toLongFunction) {
        switch (this.kind) {
            default:
                return Comparator.super.thenComparingLong(toLongFunction);
        }
    }
}
