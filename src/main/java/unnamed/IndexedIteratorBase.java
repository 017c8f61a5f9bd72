package unnamed;

/**
 * The read-only iterator base (BaseIterator) under the name FixedListIterator extends.
 */
public abstract class IndexedIteratorBase extends BaseIterator {

    public IndexedIteratorBase(int kind) {
        super(kind);
    }
}
