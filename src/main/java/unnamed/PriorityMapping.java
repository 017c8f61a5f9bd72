/*
 * Maps three datatransport Priority values to small ints and back, using two static tables filled
 * once when the class loads.
 */
package unnamed;

import android.util.SparseArray;

import com.google.android.datatransport.Priority;

import java.util.HashMap;

public abstract class PriorityMapping {
    public static final SparseArray<Priority> priorityByValue = new SparseArray<>();
    public static final HashMap<Priority, Integer> valueByPriority = new HashMap<>();

    static {
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);
        // Builds the reverse table from the forward one, so the two always agree; for example
        // value 2 maps back to HIGHEST.
        for (Priority priority : valueByPriority.keySet()) {
            priorityByValue.append(valueByPriority.get(priority), priority);
        }
    }

    public static int getValue(Priority priority) {
        Integer num = valueByPriority.get(priority);
        if (num != null) {
            return num.intValue();
        }
        // Reached for any Priority other than DEFAULT, VERY_LOW and HIGHEST, including null.
        Unreachable.throwIllegalStateWithValue("PriorityMapping is missing known Priority value ", priority);
        return 0;
    }

    public static Priority fromValue(int i) {
        Priority priority = priorityByValue.get(i);
        if (priority != null) {
            return priority;
        }
        // Values other than 0, 1 and 2 end here and are reported with the unknown value in the
        // message.
        ThrowHelper.throwIllegalArgument(StringConcat.withPrefix(i, "Unknown Priority for value "));
        return null;
    }
}
