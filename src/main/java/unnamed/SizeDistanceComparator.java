/*
 * Orders Sizes by how close SizeUtils.area of each is to a target. Example: target 1000 with areas
 * 900 and 1200 gives 100 - 200 = -100, so the 900 sorts first.
 */
package unnamed;

import android.util.Size;

import java.util.Comparator;

public final class SizeDistanceComparator implements Comparator {
    public final int target;

    public SizeDistanceComparator(int i) {
        this.target = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int iA = SizeUtils.area((Size) obj);
        int i = this.target;
        return Math.abs(iA - i) - Math.abs(SizeUtils.area((Size) obj2) - i);
    }
}
