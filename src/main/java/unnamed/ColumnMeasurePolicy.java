/*
 * Measure policy for children stacked along the arranged axis, with a vertical arrangement and a
 * horizontal alignment. Each child's weight is read through mdf.g(mdf.f(child)). In the intrinsic
 * methods, weight 0 means the child keeps its own size, positive weights share the leftover space
 * in proportion, and negative weights are skipped. a and c return the largest size across the
 * stack for a limit along it. d and e sum sizes along the stack, adding the gaps. b measures
 * through ndf.d, f positions children through the arrangement, and h places them with a dc1.
 */
package unnamed;

import java.util.List;
import kotlin.collections.MapsKt;
import androidx.compose.ui.layout.IntrinsicMeasureScope;

public final class ColumnMeasurePolicy implements uu7, oya {

    public final xg0 verticalArrangement;
    public final k41 horizontalAlignment;

    public ColumnMeasurePolicy(xg0 verticalArrangement, k41 horizontalAlignment) {
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
    }

    @Override
    public final int a(IntrinsicMeasureScope mt, List list, int i) {
        // Gap between neighbours, taken from the arrangement's b() and converted through the
        // scope's o0.
        int spacing = mt.o0(this.verticalArrangement.b());
        boolean empty = list.isEmpty();
        int i1 = 0;
        if (empty) {
            return 0;
        }
        // Gaps use space first, capped at the limit. For example, 3 children with spacing 8 and i
        // = 20 reserve min(16, 20) = 16.
        int min = Math.min((list.size() - 1) * spacing, i);
        int size = list.size();
        int i2 = 0;
        float f = 0.0F;
        for (int i3 = 0; i3 < size; i3++) {
            qu7 qu = (qu7) list.get(i3);
            float g = mdf.g(mdf.f(qu));
            // An unweighted child gets its b(MAX) size, but no more than what is left of i. That
            // amount is added to the used space, and the child's o at that size counts toward the
            // maximum. An unbounded i stays unbounded.
            if (g == 0.0F) {
                int i4 = i == Integer.MAX_VALUE ? Integer.MAX_VALUE : i - min;
                int min1 = Math.min(qu.b(Integer.MAX_VALUE), i4);
                min += min1;
                i2 = Math.max(i2, qu.o(min1));
            } else if (g > 0.0F) {
                f += g;
            }
        }
        int i3;
        // Share per unit of weight. It is 0 when no child has weight and MAX when i is unbounded.
        // Otherwise it is the leftover space, clamped at 0, divided by the total weight and
        // rounded. For example, i = 100 with 40 used and weights 1 and 2 gives round(60 / 3) = 20.
        if (f == 0.0F) {
            i3 = 0;
        } else if (i == Integer.MAX_VALUE) {
            i3 = Integer.MAX_VALUE;
        } else {
            i3 = Math.round(Math.max(i - min, 0) / f);
        }
        int size1 = list.size();
        for (; i1 < size1; i1++) {
            qu7 qu = (qu7) list.get(i1);
            float g = mdf.g(mdf.f(qu));
            if (g > 0.0F) {
                // Each weighted child is asked at share × weight, rounded. In the example, weight
                // 2 gets 40. When the share is MAX, the child is asked at MAX.
                i2 = Math.max(i2, qu.o(i3 != Integer.MAX_VALUE ? Math.round(i3 * g) : Integer.MAX_VALUE));
            }
        }
        return i2;
    }

    @Override
    public final vu7 b(wu7 wu, List list, long j) {
        return ndf.d(this, uk3.j(j), uk3.k(j), uk3.h(j), uk3.i(j), wu.o0(this.verticalArrangement.b()), wu, list, new oq9[list.size()], 0, list.size(), null, 0);
    }

    /**
     * Same two-pass algorithm as a, but each child is asked for m instead of o.
     */
    @Override
    public final int c(IntrinsicMeasureScope mt, List list, int i) {
        int spacing = mt.o0(this.verticalArrangement.b());
        boolean empty = list.isEmpty();
        int i1 = 0;
        if (empty) {
            return 0;
        }
        int min = Math.min((list.size() - 1) * spacing, i);
        int size = list.size();
        int i2 = 0;
        float f = 0.0F;
        for (int i3 = 0; i3 < size; i3++) {
            qu7 qu = (qu7) list.get(i3);
            float g = mdf.g(mdf.f(qu));
            if (g == 0.0F) {
                int i4 = i == Integer.MAX_VALUE ? Integer.MAX_VALUE : i - min;
                int min1 = Math.min(qu.b(Integer.MAX_VALUE), i4);
                min += min1;
                i2 = Math.max(i2, qu.m(min1));
            } else if (g > 0.0F) {
                f += g;
            }
        }
        int i3;
        if (f == 0.0F) {
            i3 = 0;
        } else if (i == Integer.MAX_VALUE) {
            i3 = Integer.MAX_VALUE;
        } else {
            i3 = Math.round(Math.max(i - min, 0) / f);
        }
        int size1 = list.size();
        for (; i1 < size1; i1++) {
            qu7 qu = (qu7) list.get(i1);
            float g = mdf.g(mdf.f(qu));
            if (g > 0.0F) {
                i2 = Math.max(i2, qu.m(i3 != Integer.MAX_VALUE ? Math.round(i3 * g) : Integer.MAX_VALUE));
            }
        }
        return i2;
    }

    /**
     * Unweighted children add b(i) directly. For weighted children the largest b / weight ratio is
     * kept, so that every weighted child fits at that amount per unit, and it is then multiplied
     * by the total weight. For example, weights 1 and 2 with b 30 and 40 give ratios 30 and 20, so
     * the maximum 30 times 3 is 90. Then (n - 1) × spacing is added.
     */
    @Override
    public final int d(IntrinsicMeasureScope mt, List list, int i) {
        int spacing = mt.o0(this.verticalArrangement.b());
        boolean empty = list.isEmpty();
        int i1 = 0;
        if (empty) {
            return 0;
        }
        int size = list.size();
        int i2 = 0;
        int i3 = 0;
        float f = 0.0F;
        for (; i1 < size; i1++) {
            qu7 qu = (qu7) list.get(i1);
            float g = mdf.g(mdf.f(qu));
            int b = qu.b(i);
            if (g == 0.0F) {
                i3 += b;
            } else if (g > 0.0F) {
                f += g;
                i2 = Math.max(i2, Math.round(b / g));
            }
        }
        int i4 = Math.round(i2 * f) + i3;
        return (list.size() - 1) * spacing + i4;
    }

    /**
     * Same summing as d, but each child is asked for I(i) instead of b(i).
     */
    @Override
    public final int e(IntrinsicMeasureScope mt, List list, int i) {
        int spacing = mt.o0(this.verticalArrangement.b());
        boolean empty = list.isEmpty();
        int i1 = 0;
        if (empty) {
            return 0;
        }
        int size = list.size();
        int i2 = 0;
        int i3 = 0;
        float f = 0.0F;
        for (; i1 < size; i1++) {
            qu7 qu = (qu7) list.get(i1);
            float g = mdf.g(mdf.f(qu));
            int i4 = qu.I(i);
            if (g == 0.0F) {
                i3 += i4;
            } else if (g > 0.0F) {
                f += g;
                i2 = Math.max(i2, Math.round(i4 / g));
            }
        }
        int i4 = Math.round(i2 * f) + i3;
        return (list.size() - 1) * spacing + i4;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ColumnMeasurePolicy) {
            ColumnMeasurePolicy policy = (ColumnMeasurePolicy) other;
            if (this.verticalArrangement.equals(policy.verticalArrangement) && this.horizontalAlignment.equals(policy.horizontalAlignment)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void f(int i, int[] sizes, int[] outPositions, wu7 wu) {
        // The arrangement's t fills outPositions from the children's sizes and the available size
        // i.
        this.verticalArrangement.t(wu, i, sizes, outPositions);
    }

    @Override
    public final long g(int minWidth, int maxWidth, int minHeight, boolean swapped) {
        // Packs 0, the third argument, the first argument and the second argument, in that order,
        // through wk3.a. When the flag is set it uses z5d.h instead.
        if (!swapped) {
            return wk3.a(0, minHeight, minWidth, maxWidth);
        }
        return z5d.h(0, minHeight, minWidth, maxWidth);
    }

    @Override
    public final vu7 h(oq9[] placeables, wu7 wu, int i, int[] positions, int height, int width, int[] crossOffsets, int i4, int i5, int i6) {
        // The dc1 captures the placeables, the computed positions and the width, and does the
        // placing when wu.O runs it with an empty map.
        dc1 placement = new dc1(placeables, this, width, i, wu, positions);
        return wu.O(width, height, MapsKt.emptyMap(), placement);
    }

    @Override
    public final int hashCode() {
        // Mixes the arrangement's hash with the bit pattern of the alignment's float field a.
        int i = this.verticalArrangement.hashCode() * 31;
        return Float.floatToIntBits(this.horizontalAlignment.a) + i;
    }

    @Override
    public final int i(oq9 placeable) {
        return placeable.X;
    }

    @Override
    public final int j(oq9 placeable) {
        return placeable.Y;
    }

    @Override
    public final String toString() {
        return "ColumnMeasurePolicy(verticalArrangement=" + this.verticalArrangement + ", horizontalAlignment=" + this.horizontalAlignment + ")";
    }
}
