package unnamed;

public final class ConstantSpec extends ListRow {
    public final ConstantSource delegate;

    public ConstantSpec(ConstantSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object getValue() {
        return this.delegate.value;
    }

    /**
     * A list of these rows (the emotion picker's grid) draws every row with its adapter's one cell
     * layout: RecyclerView's default view type.
     */
    @Override
    public final int viewType() {
        return 0;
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
