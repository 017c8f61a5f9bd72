package unnamed;

import androidx.collection.MutableScatterSet;

import java.util.Collection;
import java.util.Set;

/**
 * Whether a set already holds any of the given elements (the slot and tag checks of
 * XavatarBuilder and XavatarElement). A missing collection holds nothing.
 */
public final class SetChecks {
    private SetChecks() {
    }

    public static boolean containsAny(Set set, Collection elements) {
        if (elements == null) {
            return false;
        }
        for (Object element : elements) {
            if (set.contains(element)) {
                return true;
            }
        }
        return false;
    }

    public static boolean containsAny(MutableScatterSet set, Collection elements) {
        if (elements == null) {
            return false;
        }
        for (Object element : elements) {
            if (set.contains(element)) {
                return true;
            }
        }
        return false;
    }
}
