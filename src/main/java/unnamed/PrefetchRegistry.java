/*
 * Collects RecyclerView prefetch requests as (layout position, pixel distance) pairs in a growable
 * int array, with count holding the number of pairs. collectPrefetchPositions clears the registry
 * and asks the layout manager to add positions through addPosition. It then records the largest
 * count seen on that layout manager. getItemIndex and getItemValue instead read prefetchArray as
 * an OpStack, so they apply only when it holds one.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

public final class PrefetchRegistry {
    public int prefetchDx;
    public int prefetchDy;
    public int count;
    public Object prefetchArray;

    /**
     * Both values must be non-negative. A negative value goes to ThrowHelper, and nothing is
     * stored.
     */
    public void addPosition(int layoutPosition, int pixelDistance) {
        if (layoutPosition < 0) {
            ThrowHelper.throwIllegalArgument("Layout positions must be non-negative");
            return;
        }
        if (pixelDistance < 0) {
            ThrowHelper.throwIllegalArgument("Pixel distance must be non-negative");
            return;
        }
        int size = this.count;
        // positions are stored as (layoutPosition, pixelDistance) pairs
        int index = size * 2;
        int[] positions = (int[]) this.prefetchArray;
        if (positions == null) {
            // The first allocation holds two pairs, with every slot marked -1 until it is written.
            int[] created = new int[4];
            this.prefetchArray = created;
            Arrays.fill(created, -1);
        } else if (index >= positions.length) {
            // Doubles the capacity in pairs. For example, count 2 gives index 4, which is at least
            // length 4, so the array grows to length 8 and holds four pairs.
            int[] grown = new int[(size * 4)];
            System.arraycopy(positions, 0, grown, 0, positions.length);
            this.prefetchArray = grown;
        }
        int[] current = (int[]) this.prefetchArray;
        current[index] = layoutPosition;
        current[index + 1] = pixelDistance;
        this.count++;
    }

    public void collectPrefetchPositions(RecyclerView recyclerView, boolean initialPrefetch) {
        // Clearing both count and the array stops entries from a previous pass from surviving into
        // this one.
        this.count = 0;
        int[] positions = (int[]) this.prefetchArray;
        if (positions != null) {
            Arrays.fill(positions, -1);
        }
        ItemLayoutManager layoutManager = recyclerView.A0;
        if (recyclerView.z0 != null && layoutManager != null && layoutManager.prefetchEnabled) {
            if (initialPrefetch) {
                if (!recyclerView.r0.k()) {
                    layoutManager.collectInitialPrefetchPositions(recyclerView.z0.c(), this);
                }
            } else if (!recyclerView.Q()) {
                layoutManager.collectAdjacentPrefetchPositions(this.prefetchDx, this.prefetchDy, recyclerView.q1, this);
            }
            int observed = this.count;
            // Only a new maximum is recorded, together with whether it came from an initial
            // prefetch.
            if (observed > layoutManager.maxPrefetchCount) {
                layoutManager.maxPrefetchCount = observed;
                layoutManager.maxPrefetchInitial = initialPrefetch;
                recyclerView.p0.n();
            }
        }
    }

    public int getItemIndex(int nth) {
        // Indexes intArgs with prefetchDy as the base offset.
        return ((OpStack) this.prefetchArray).intArgs[this.prefetchDy + nth];
    }

    public Object getItemValue(int nth) {
        // Indexes objArgs with count as the base offset.
        return ((OpStack) this.prefetchArray).objArgs[this.count + nth];
    }
}
