/*
 * Reads one state's attributes from an XML element and answers whether a point falls inside that
 * state's region. The constructor walks the styled attributes. Index 0 gives a resource id; when
 * that resource is a layout, it is inflated and its constraints are copied into a
 * ConstraintSnapshot. Indices 1 to 4 give the bottom, top, right and left bounds, which
 * containsPoint checks against.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintLayoutState {
    public float bottom;
    public ConstraintSnapshot constraintSet;
    public int layoutId = -1;
    public float left;
    public float right;
    public float top;

    public ConstraintLayoutState(Context context, XmlResourceParser xmlResourceParser) {
        // NaN marks a bound as not given, so containsPoint ignores that side.
        this.left = Float.NaN;
        this.top = Float.NaN;
        this.right = Float.NaN;
        this.bottom = Float.NaN;
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), Styleables.STATE);
        int indexCount = typedArrayObtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = typedArrayObtainStyledAttributes.getIndex(i);
            if (index == 0) {
                int resourceId = typedArrayObtainStyledAttributes.getResourceId(index, this.layoutId);
                this.layoutId = resourceId;
                String resourceTypeName = context.getResources().getResourceTypeName(resourceId);
                context.getResources().getResourceName(this.layoutId);
                // Only layout resources are inflated. Any other resource type keeps the id but
                // leaves constraintSet null.
                if ("layout".equals(resourceTypeName)) {
                    this.constraintSet = new ConstraintSnapshot();
                    this.constraintSet.cloneFrom((ConstraintLayout) LayoutInflater.from(context).inflate(this.layoutId, null));
                }
            } else if (index == 1) {
                this.bottom = typedArrayObtainStyledAttributes.getDimension(index, this.bottom);
            } else if (index == 2) {
                this.top = typedArrayObtainStyledAttributes.getDimension(index, this.top);
            } else if (index == 3) {
                this.right = typedArrayObtainStyledAttributes.getDimension(index, this.right);
            } else if (index == 4) {
                this.left = typedArrayObtainStyledAttributes.getDimension(index, this.left);
            } else {
                // An attribute at any other index is logged and skipped.
                Log.v("ConstraintLayoutStates", "Unknown tag");
            }
        }
        // Recycles the typed array, so it must not be read after this point.
        typedArrayObtainStyledAttributes.recycle();
    }

    /**
     * Bounds are inclusive, so a point exactly on an edge counts as inside. Example with left 10,
     * right 100, and top and bottom unset: x 10 passes, x 9 fails, and any y passes.
     */
    public final boolean containsPoint(float f, float f2) {
        if (!Float.isNaN(this.left) && f < this.left) {
            return false;
        }
        if (!Float.isNaN(this.top) && f2 < this.top) {
            return false;
        }
        if (!Float.isNaN(this.right) && f > this.right) {
            return false;
        }
        return Float.isNaN(this.bottom) || !(f2 > this.bottom);
    }
}
