/*
 * RippleDrawable with a fixed color, whose mask layer is a ColorDrawable only when bounded. For an
 * unbounded ripple it reports itself as projected only while its dirty bounds are being computed.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

public final class BoundedRippleDrawable extends RippleDrawable {
    public final boolean bounded;
    public Object callback;
    public boolean projecting;

    public BoundedRippleDrawable(boolean bounded) {
        // An unbounded ripple gets a null mask, so no mask layer limits the ripple.
        super(ColorStateList.valueOf(-16777216), null, bounded ? new ColorDrawable(-1) : null);
        this.bounded = bounded;
    }

    @Override
    public final boolean isProjected() {
        return this.projecting;
    }

    @Override // android.graphics.drawable.RippleDrawable
    public final Rect getDirtyBounds() {
        if (!this.bounded) {
            // This temporary flag makes isProjected return true during the super call for an
            // unbounded ripple.
            this.projecting = true;
        }
        Rect dirtyBounds = super.getDirtyBounds();
        // The flag is cleared right away, so isProjected returns false outside getDirtyBounds.
        this.projecting = false;
        return dirtyBounds;
    }
}
