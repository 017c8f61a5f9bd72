package unnamed;

import com.google.common.collect.Sets;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/** Live, unmodifiable union of two sets: the first set's elements, then the second's that it lacks. */
public final class CombinedSet extends AbstractSet {
    public final Set view;

    public CombinedSet(Set set1, Set set2) {
        this.view = Sets.union(set1, set2);
    }

    @Override
    public final Iterator iterator() {
        return view.iterator();
    }

    @Override
    public final int size() {
        return view.size();
    }

    @Override
    public final boolean contains(Object obj) {
        return view.contains(obj);
    }
}
