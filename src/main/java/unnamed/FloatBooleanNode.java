package unnamed;

import androidx.compose.foundation.layout.RowColumnParentData;
import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.unit.Density;

public final class FloatBooleanNode extends LayoutNodeBase implements ParentDataModifierNode {
    public float amount;
    public boolean enabled;

    @Override
    public final Object modifyParentData(Density density2, Object parentData) {
        RowColumnParentData floatBooleanData;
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
