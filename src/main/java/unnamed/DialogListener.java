package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The listener of an alert shown from a fragment: once the alert's views exist it hands the
 * fragment that showed it (the alert's parent) and the alert's view binder to onAlertDisplayed.
 * With no parent left, nothing is set up.
 */
public final class DialogListener implements Function2 {
    public final Function2 onAlertDisplayed;
    public final int kind;

    public DialogListener(Function2 onAlertDisplayed, int kind, byte unused) {
        this.onAlertDisplayed = onAlertDisplayed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object dialog, Object binder) {
        Fragment parent = ((Fragment) dialog).getParentFragment();
        if (parent != null) {
            this.onAlertDisplayed.invoke(parent, binder);
        }
        return Unit.INSTANCE;
    }
}
