/*
 * Builds one of three activity-bound objects on each invoke, chosen by the index fixed at
 * construction. Index 0 yields an ActivityHandle, index 1 yields an ErrorSnackbar over a new
 * SnackbarHost, and any other value yields a ContainerController built from the activity's binding
 * container.
 */
package unnamed;

import com.garvivel.messenger.main.MessengerActivity;
import kotlin.jvm.functions.Function0;

public final class ActivityServiceFactory implements Function0 {
    public final int index;
    public final MessengerActivity activity;

    public ActivityServiceFactory(MessengerActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        ViewBindingActivity activity = this.activity;
        switch (index) {
            case 0:
                {
                    int requestCode = MessengerActivity.REQUEST_CODE;
                    return new ActivityHandle(activity);
                }
            case 1:
                {
                    int requestCode = MessengerActivity.REQUEST_CODE;
                    return new ErrorSnackbar(new SnackbarHost(activity));
                }
            default:
                {
                    int requestCode = MessengerActivity.REQUEST_CODE;
                    // Any index other than 0 or 1 lands here. getBinding throws if the activity's
                    // onCreate has not yet inflated the binding, so this case must not be invoked
                    // before then.
                    return new ContainerController(((MessengerBinding) activity.getBinding()).container, activity);
                }
        }
    }
}
