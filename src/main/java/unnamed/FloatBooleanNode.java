/*
 * Writes a weight and a fill flag into row or column parent data for the child it modifies.
 */
package unnamed;

import androidx.compose.foundation.layout.RowColumnParentData;
import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.Modifier;

public final class FloatBooleanNode extends Modifier.Node implements ParentDataModifierNode {
    public float amount;
    public boolean enabled;

    @Override
    public final Object modifyParentData(Density density2, Object parentData) {
        RowColumnParentData floatBooleanData;
        // Existing RowColumnParentData is updated in place. Any other parent data is replaced with
        // a new instance starting at weight 0 with fill on, so earlier data of another type is
        // dropped.
        if (parentData instanceof RowColumnParentData) {
            floatBooleanData = (RowColumnParentData) parentData;
        } else {
            floatBooleanData = null;
        }
        if (floatBooleanData == null) {
            floatBooleanData = new RowColumnParentData(0.0f, true, null, null);
        }
        floatBooleanData.setWeight(this.amount);
        floatBooleanData.setFill(this.enabled);
        return floatBooleanData;
    }
}
