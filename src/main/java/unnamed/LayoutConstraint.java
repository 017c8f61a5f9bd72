/*
 * Abstract base for a layout constraint that holds start and end ids (-1 until set), a tag and an
 * overrides map. Subclasses supply copying, id collection, attribute loading and applying
 * overrides.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.HashSet;

public abstract class LayoutConstraint {
    public int startId = -1;
    public int endId = -1;
    public String tag = null;
    public HashMap overrides;

    public abstract void applyOverrides(HashMap hashMap);

    public abstract LayoutConstraint copy();

    public abstract void collectIds(HashSet hashSet);

    public abstract void loadAttributes(Context context, AttributeSet attributeSet);

    /**
     * Copies the fields into this and returns this, so a subclass copy() can chain it. The
     * overrides map is shared by reference, not duplicated.
     */
    public LayoutConstraint copyFrom(LayoutConstraint layoutConstraint) {
        this.startId = layoutConstraint.startId;
        this.endId = layoutConstraint.endId;
        this.tag = layoutConstraint.tag;
        this.overrides = layoutConstraint.overrides;
        return this;
    }

    /**
     * Does nothing unless a subclass overrides it.
     */
    public void addOverrides(HashMap hashMap) {
    }
}
