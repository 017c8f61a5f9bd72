/*
 * A modifier node holding three item holders. As parent data it returns the node itself and
 * ignores both the density and any incoming value.
 */
package unnamed;

import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.Modifier;

public final class ListPagerItem extends Modifier.Node implements ParentDataModifierNode {
    public ItemHolder thirdItem;
    public ItemHolder firstItem;
    public ItemHolder secondItem;

    @Override
    public final Object modifyParentData(Density density, Object value) {
        return this;
    }
}
