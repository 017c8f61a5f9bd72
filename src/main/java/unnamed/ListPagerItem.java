package unnamed;

import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.unit.Density;

public final class ListPagerItem extends LayoutNodeBase implements ParentDataModifierNode {
    public ItemHolder thirdItem;
    public ItemHolder firstItem;
    public ItemHolder secondItem;

    /**
     * Returns itself as the parent data, whatever the incoming value.
     */
    @Override
    public final Object modifyParentData(Density density, Object value) {
        return this;
    }
}
