/*
 * Abstract set whose removeAll and retainAll switch on a mode fixed at construction. In mode 0,
 * removeAll picks the cheaper direction. It removes each argument element when the argument is not
 * a Set or is no larger than this set. Otherwise it walks this set and drops the elements the
 * argument contains. Other modes hand removeAll to SetOperations, and retainAll behaves the same
 * in every mode.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class SwitchableSet extends AbstractSet {
    public final int mode;

    public SwitchableSet(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (mode) {
            case 0:
                collection.getClass();
                // A CollectionBase argument is replaced by its ImmutableListView, which is built
                // once and cached on that collection.
                if (collection instanceof CollectionBase) {
                    CollectionBase collectionBase = (CollectionBase) collection;
                    ImmutableListView view = collectionBase.cachedView;
                    if (view == null) {
                        view = new ImmutableListView(collectionBase);
                        collectionBase.cachedView = view;
                    }
                    collection = view;
                }
                // For example, with this set of 10 and a HashSet of 3, remove runs 3 times; with a
                // HashSet of 50 instead, there is one pass over the 10 elements using contains.
                if (!(collection instanceof Set) || collection.size() <= size()) {
                    boolean changed = false;
                    for (Object next : collection) {
                        // The non-short-circuit | makes remove run for every element even after a
                        // change has been seen.
                        changed = remove(next) | changed;
                    }
                    return changed;
                }
                boolean changed2 = false;
                Iterator it = iterator();
                while (it.hasNext()) {
                    if (collection.contains(it.next())) {
                        it.remove();
                        changed2 = true;
                    }
                }
                return changed2;
            default:
                return SetOperations.removeAll(this, collection);
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch (mode) {
            case 0:
                // Both branches reject a null collection up front and defer to
                // AbstractSet.retainAll.
                collection.getClass();
                return super.retainAll((Collection) collection);
            default:
                collection.getClass();
                return super.retainAll((Collection) collection);
        }
    }
}
