package unnamed;

import java.util.List;

/** Keeps an element only when every one of the filters keeps it, tested in list order. */
public final class CompositeFilter implements ElementFilter {
    public final List components;

    public CompositeFilter(List components) {
        this.components = components;
    }

    @Override
    public final boolean apply(Object obj) {
        for (int i = 0; i < components.size(); i++) {
            if (!((ElementFilter) components.get(i)).apply(obj)) {
                return false;
            }
        }
        return true;
    }
}
