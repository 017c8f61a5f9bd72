/*
 * Layout params for a child view that add an integer state, with isSettled reporting whether that
 * state is one of the two settled values. The constructors only pass their arguments through to
 * ChildLayoutParams.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class StatefulLayoutParams extends ChildLayoutParams {
    public int state;

    // States 3 and 4 are the settled ones.
    public final boolean isSettled() {
        // New params start at state 0, which reads as unsettled.
        int i = this.state;
        return i == 3 || i == 4;
    }

    public StatefulLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public StatefulLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public StatefulLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public StatefulLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
