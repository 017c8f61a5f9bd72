/*
 * One Comparator class whose kind field, fixed at construction, selects the rule compare applies;
 * each case casts both arguments to the type its rule expects, so other types fail with
 * ClassCastException. Several kinds share a rule: 14, 15 and 16 all order by ascending timestamp,
 * and 24 and 25 both order map entries by Integer key. A kind with no case throws
 * IllegalStateException naming the kind. The four static instances are preset comparators for
 * kinds 0 to 3.
 */
package unnamed;

import android.util.Size;
import android.view.View;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class SortOrders implements Comparator {

    public static final SortOrders FOCUS_ORDER = new SortOrders(0);
    public static final SortOrders ASCENDING_BOUNDS = new SortOrders(1);
    public static final SortOrders DESCENDING_BOUNDS = new SortOrders(2);
    public static final SortOrders BOUNDS_BY_VERTICAL = new SortOrders(3);
    public final int kind;

    public SortOrders(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            // Orders by top edge, then by bottom edge when tops tie; tops 10 and 10 with bottoms
            // 30 and 20 put the second argument first.
            case 3: {
                Argument argA = (Argument) first;
                Argument argB = (Argument) second;
                int yCompare = Float.compare(((Bounds2) argA.first).top, ((Bounds2) argB.first).top);
                if (yCompare != 0) {
                    return yCompare;
                }
                return Float.compare(((Bounds2) argA.first).bottom, ((Bounds2) argB.first).bottom);
            }
            // Arguments are swapped, so higher priority sorts first: priorities 5 and 2 give
            // 2.compareTo(5), negative, placing the priority-5 item ahead.
            case 4: {
                Triple trio1 = (Triple) first;
                Triple trio2 = (Triple) second;
                return Integer.valueOf(((AdaptiveColumnData) trio2.second).priority).compareTo(((AdaptiveColumnData) trio1.second).priority);
            }
            // The first differing character decides; when all compared characters match, the
            // shorter string comes first and equal lengths give 0. abcdX against abcdY returns -1,
            // abcd against abcde skips the loop because min is 4 and returns -1 on length, and
            // wxyzQ against abcdQ returns 0 because their first four characters are never looked
            // at.
            case 6: {
                String text1 = (String) first;
                String text2 = (String) second;
                int min = Math.min(text1.length(), text2.length());
                // Characters are compared from index 4 onwards
                int index = 4;
                while (index < min) {
                    char char1 = text1.charAt(index);
                    char char2 = text2.charAt(index);
                    if (char1 == char2) {
                        index++;
                        continue;
                    }
                    if (Objects3.compare(char1, char2) >= 0) {
                        return 1;
                    }
                    return -1;
                }
                int length1 = text1.length();
                int length2 = text2.length();
                if (length1 == length2) {
                    return 0;
                }
                if (length1 >= length2) {
                    return 1;
                }
                return -1;
            }
            // Descending by the Integer in second, since the arguments are passed in reverse.
            case 22:
                return CompareUtils.compareValues((Integer) ((Argument) second).second, (Integer) ((Argument) first).second);
            case 14:
            case 16: {
                UuidEntry stamped1 = (UuidEntry) first;
                UuidEntry stamped2 = (UuidEntry) second;
                return Long.valueOf(stamped1.timestamp).compareTo(stamped2.timestamp);
            }
            case 27: {
                String name1 = (String) first;
                String name2 = (String) second;
                return CompareUtils.compareValues(name1, name2);
            }
            // Orders by area; width times height is computed as long, so a 50000 by 50000 size,
            // 2.5 billion pixels, does not overflow int.
            case 19: {
                Size size1 = (Size) first;
                Size size2 = (Size) second;
                return Long.valueOf((long) size1.getWidth() * size1.getHeight()).compareTo((long) size2.getWidth() * size2.getHeight());
            }
            // Orders by name, falling back to zip only when the names are equal.
            case 26: {
                ApiCity versioned1 = (ApiCity) first;
                ApiCity versioned2 = (ApiCity) second;
                int majorCompare = versioned1.name.compareTo(versioned2.name);
                if (majorCompare == 0) {
                    majorCompare = versioned1.zip.compareTo(versioned2.zip);
                }
                return majorCompare;
            }
            case 5:
                return CompareUtils.compareValues(((Named) first).getName(), ((Named) second).getName());
            case 28:
                return CompareUtils.compareValues((String) first, (String) second);
            // Same ascending timestamp rule as kinds 14 and 16.
            case 15: {
                UuidEntry stamped1 = (UuidEntry) first;
                UuidEntry stamped2 = (UuidEntry) second;
                return Long.valueOf(stamped1.timestamp).compareTo(stamped2.timestamp);
            }
            case 17: {
                Map.Entry entry1 = (Map.Entry) first;
                Map.Entry entry2 = (Map.Entry) second;
                return CompareUtils.compareValues((String) entry1.getKey(), (String) entry2.getKey());
            }
            case 10:
                return CompareUtils.compareValues((String) ((Argument) first).first, (String) ((Argument) second).first);
            case 13: {
                IndexedItem item1 = (IndexedItem) first;
                IndexedItem item2 = (IndexedItem) second;
                return Integer.compare(item1.index, item2.index);
            }
            // Ascending by the Integer in second, the reverse of kind 22.
            case 18: {
                Argument intArg1 = (Argument) first;
                Argument intArg2 = (Argument) second;
                return CompareUtils.compareValues((Integer) intArg1.second, (Integer) intArg2.second);
            }
            case 24:
            case 25: {
                Map.Entry entry1 = (Map.Entry) first;
                Map.Entry entry2 = (Map.Entry) second;
                return CompareUtils.compareValues((Integer) entry1.getKey(), (Integer) entry2.getKey());
            }
            case 21: {
                Text3 text1 = (Text3) first;
                Text3 text2 = (Text3) second;
                return CompareUtils.compareValues(text1.value, text2.value);
            }
            default:
                throw new IllegalStateException("SortOrders kind " + this.kind);
        }
    }
}
