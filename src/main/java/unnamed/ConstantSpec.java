package unnamed;

public final class ConstantSpec extends DiffItem {
    public final ConstantSource delegate;

    public ConstantSpec(ConstantSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object getValue() {
        return this.delegate.value;
    }

    @Override
    public final int getSize() {
        // Contributes no size, and every other item counts as same content.
        return 0;
    }

    @Override
    public final boolean isSameContent(DiffItem other) {
        return true;
    }
}
