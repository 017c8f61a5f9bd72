/*
 * Lazy getter for a CallActivity. Invoking it returns the activity's view-model factory when
 * variant is 0 and its view-model extras for any other variant, read at call time rather than at
 * construction.
 */
package unnamed;

import com.garvivel.messenger.voip.ui.CallActivity;
import kotlin.jvm.functions.Function0;

public final class CallActionRunnable implements Function0 {
    public final int variant;
    public final CallActivity activity;

    public CallActionRunnable(CallActivity callActivity, int variant) {
        this.variant = variant;
        this.activity = callActivity;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        BaseComponentActivity activity = this.activity;
        switch (variant) {
            case 0:
                return activity.getViewModelFactory();
            default:
                return activity.getViewModelExtras();
        }
    }
}
