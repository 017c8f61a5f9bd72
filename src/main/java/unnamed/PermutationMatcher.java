/*
 * Matches a requested list of SurfaceConfig2 against the stored items, one to one. It tries every
 * permutation of item indices and returns the first assignment in which each item can serve the
 * request it is paired with. Items must be added first, and matching is attempted only when the
 * request has as many entries as there are items. The result is ordered like the request.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class PermutationMatcher {
    public final ArrayList items = new ArrayList();

    /**
     * Recursively fills positions position..end of iArr with distinct values from 0 to length-1
     * and adds a clone of each full array; for length 3 it yields [0,1,2], [0,2,1], [1,0,2],
     * [1,2,0], [2,0,1], [2,1,0].
     */
    public static void generatePermutations(ArrayList arrayList, int length, int[] iArr, int position) {
        if (position >= iArr.length) {
            // A clone is needed because iArr is reused and overwritten as the recursion
            // backtracks.
            arrayList.add(iArr.clone());
            return;
        }
        int i3 = 0;
        while (true) {
            if (i3 >= length) {
                return;
            }
            int value = 0;
            while (true) {
                if (value >= position) {
                    // The value is placed only after the inner scan found it at no earlier
                    // position.
                    iArr[position] = i3;
                    generatePermutations(arrayList, length, iArr, position + 1);
                    break;
                } else {
                    // Skip candidates already placed at an earlier position
                    if (i3 == iArr[value]) {
                        break;
                    }
                }
                value += 1;
            }

            i3 += 1;
        }
    }

    public final void add(SurfaceConfig2 surfaceConfig2) {
        this.items.add(surfaceConfig2);
    }

    /**
     * Returns an empty list for an empty request, null when the sizes differ or no permutation
     * fits, and otherwise one item per requested config.
     */
    public final List selectBestMatches(ArrayList arrayList) {
        if (arrayList.isEmpty()) {
            return new ArrayList();
        }
        if (arrayList.size() == this.items.size()) {
            int size = this.items.size();
            ArrayList arrayList4 = new ArrayList();
            generatePermutations(arrayList4, size, new int[size], 0);
            SurfaceConfig2[] surfaceConfig2Arr = new SurfaceConfig2[arrayList.size()];
            Iterator it = arrayList4.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                int[] iArr = (int[]) next;
                int i = 1;
                // Item i3 is paired with the request at index iArr[i3]; for example, with items
                // [A,B] and permutation [1,0], A serves request 1 and B serves request 0, giving
                // [B,A].
                for (int i3 = 0; i3 < this.items.size(); i3++) {
                    if (iArr[i3] < arrayList.size()) {
                        SurfaceConfig2 surfaceConfig2 = (SurfaceConfig2) this.items.get(i3);
                        SurfaceConfig2 surfaceConfig22 = (SurfaceConfig2) arrayList.get(iArr[i3]);
                        surfaceConfig2.getClass();
                        surfaceConfig22.getClass();
                        boolean z = true;
                        // An item fits when the requested size id is not larger than the item's,
                        // the config types are equal, and the stream use cases are equal unless
                        // either one is DEFAULT.
                        if (surfaceConfig22.configSize.getId() <= surfaceConfig2.configSize.getId() && surfaceConfig22.configType == surfaceConfig2.configType) {
                            if (surfaceConfig2.streamUseCase != StreamUseCase.DEFAULT && surfaceConfig22.streamUseCase != StreamUseCase.DEFAULT && surfaceConfig22.streamUseCase != surfaceConfig2.streamUseCase) {
                                z = false;
                            }
                        } else {
                            z = false;
                        }
                        // i stays 1 only while every pair fits; the first mismatch drops this
                        // permutation and the next one is tried.
                        i &= z ? 1 : 0;
                        if (i == 0) {
                            break;
                        }
                        // The result array is indexed by request position and reused across
                        // permutations; a successful permutation writes every slot, so no earlier
                        // values remain.
                        surfaceConfig2Arr[iArr[i3]] = (SurfaceConfig2) this.items.get(i3);
                    }
                }
                if (i != 0) {
                    return Arrays.asList(surfaceConfig2Arr);
                }
            }
        }
        return null;
    }
}
