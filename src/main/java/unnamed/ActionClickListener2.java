package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Click listener of a banner button: runs the action of the button's holder (its secondary
 * value). index tells the positive (0) and negative (1) buttons apart.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    public final int index;
    public final MultiTypeHolder action;

    public ActionClickListener2(int index, MultiTypeHolder action) {
        this.index = index;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        ((Function0) this.action.secondary).invoke();
    }
}
