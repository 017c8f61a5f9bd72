/*
 * Margin layout params for a child view, extended with a bounds Rect, a ViewHolder2 container, and
 * dirty and visible flags that start empty, null, false and true.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class ChildLayoutParams
extends ViewGroup.MarginLayoutParams {
    public final Rect bounds = new Rect();
    public ViewHolder2 container;
    public boolean dirty = false;
    public boolean visible = true;

    public ChildLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ChildLayoutParams(int n, int n2) {
        super(n, n2);
    }

    public ChildLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public ChildLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    public ChildLayoutParams(ChildLayoutParams layoutParams) {
        // The cast selects the plain LayoutParams super constructor, and this class's extra fields
        // keep their defaults instead of being taken from the source.
        super((ViewGroup.LayoutParams) layoutParams);
    }
}
