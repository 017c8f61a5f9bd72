/*
 * Constraint widget that keeps an ordered, growable array of child widgets. It can rebuild that
 * array when copying another container and can feed its children into a group.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class WidgetContainer extends ConstraintWidget {
    public ConstraintWidget[] children = new ConstraintWidget[4];
    public int childCount = 0;

    public void reset() {
    }

    public final void addChild(ConstraintWidget widget) {
        // Self and null are ignored, so a container never lists itself or an empty slot. The array
        // doubles when full: 4 slots become 8 on the fifth child.
        if (widget == this || widget == null) {
            return;
        }
        int i = this.childCount + 1;
        ConstraintWidget[] constraintWidgetArr = this.children;
        if (i > constraintWidgetArr.length) {
            this.children = (ConstraintWidget[]) Arrays.copyOf(constraintWidgetArr, constraintWidgetArr.length * 2);
        }
        ConstraintWidget[] constraintWidgetArr2 = this.children;
        int i2 = this.childCount;
        constraintWidgetArr2[i2] = widget;
        this.childCount = i2 + 1;
    }

    @Override
    public void copy(ConstraintWidget widget, HashMap map) {
        super.copy(widget, map);
        WidgetContainer container = (WidgetContainer) widget;
        this.childCount = 0;
        int ccount = container.childCount;
        for (int i = 0; i < ccount; i++) {
            // Each source child is replaced by its copy from the map; a child missing from the map
            // maps to null and is dropped.
            addChild((ConstraintWidget) map.get(container.children[i]));
        }
    }

    public final void updateChildren(int childType, WidgetGroup group, ArrayList lgts) {
        int i = 0;

        for (int i2 = 0; i2 < this.childCount; i2++) {
            group.add(this.children[i2]);
        }
        for (; i < this.childCount; i++) {
            GroupingHelper.collect(this.children[i], childType, lgts, group);
        }
    }
}
