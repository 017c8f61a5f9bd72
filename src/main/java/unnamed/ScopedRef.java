/*
 * An action whose getValue and perform both read the value through the RefHolder's source target,
 * and which always reports size 0.
 */
package unnamed;

public final class ScopedRef extends AbstractAction {
    public final RefHolder ref;
    public final boolean retain;

    public ScopedRef(RefHolder refHolder, boolean retain) {
        this.ref = refHolder;
        this.retain = retain;
    }

    @Override
    public final Object getValue() {
        return ref.source.target.value;
    }

    @Override
    public final int getSize() {
        return 0;
    }

    @Override
    public final boolean isSameContent(ContentItem other) {
        // Two ScopedRefs have the same content when their RefHolders are equal, whatever their
        // retain flags are.
        if (other instanceof ScopedRef) {
            RefHolder otherRef = ((ScopedRef) other).ref;
            return Objects3.isEqual(this.ref, otherRef);
        }
        // Any other content type fails this check; false is returned only if the fail call comes
        // back.
        Preconditions2.fail("Check failed.");
        return false;
    }

    @Override
    public final Object perform() {
        return ref.source.target.value;
    }
}
