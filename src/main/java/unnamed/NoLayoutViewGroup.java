/*
 * An abstract ViewGroup that never lays out: it reports no children, measures to 0x0, and ignores
 * layout requests and child invalidations. drawChildInScope lets a caller draw a given view onto
 * the canvas that ScopeDrawHelper.b takes from a draw scope.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class NoLayoutViewGroup extends ViewGroup {
    /**
     * Exposes ViewGroup's protected drawChild so callers outside the class can draw a child.
     */
    public final void drawChildInScope(k22 drawScope, View view, long j) {
        super.drawChild(ScopeDrawHelper.b(drawScope), view, j);
    }

    @Override
    public final void forceLayout() {
    }

    @Override
    public int getChildCount() {
        // Not final, so a subclass may report a count other than zero.
        return 0;
    }

    @Override
    public final ViewParent invalidateChildInParent(int[] iArr, Rect rect) {
        return null;
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
    }

    @Override
    public final void onMeasure(int i, int i2) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() {
    }

    public NoLayoutViewGroup(Context context) {
        super(context);
    }
}
