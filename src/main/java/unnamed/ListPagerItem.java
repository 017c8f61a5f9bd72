package unnamed;

public final class ListPagerItem extends LayoutNodeBase implements ParentDataNode {
    public ItemHolder thirdItem;
    public ItemHolder firstItem;
    public ItemHolder secondItem;

    /**
     * Returns itself as the parent data, whatever the incoming value.
     */
    @Override
    public final Object apply(DensityScope density, Object value) {
        return this;
    }
}
