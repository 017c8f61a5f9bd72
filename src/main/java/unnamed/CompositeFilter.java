package unnamed;

import java.util.List;
import com.google.common.base.Predicate;

/** Keeps an element only when every one of the filters keeps it, tested in list order. */
public final class CompositeFilter implements Predicate {
    public final List components;

    public CompositeFilter(List components) {
        this.components = components;
    }

    @Override
    public final boolean apply(Object obj) {
        for (int i = 0; i < components.size(); i++) {
            if (!((Predicate) components.get(i)).apply(obj)) {
                return false;
            }
        }
        return true;
    }
}
