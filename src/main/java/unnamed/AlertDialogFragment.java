package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function2;

/**
 * The app's alert: a dialog over CoreAlertDialogBinding (title, message, icon, buttons, custom view) that
 * its listener fills through a DialogViewBinder once the views exist, then the progress of its
 * button, if the listener set one, is followed. The listener is not kept
 * across a re-creation, so a re-created alert without one closes.
 */
public class AlertDialogFragment extends ButtonFragment {
    public Function2 listener;
    public CoreAlertDialogBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = CoreAlertDialogBinding.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Function2 listener = this.listener;
        if (listener == null) {
            dismissAllowingStateLoss();
            return;
        }
        DialogViewBinder binder = new DialogViewBinder(this.binding, this);
        listener.invoke(this, binder);
        PendingIconAnimation animation = binder.getPendingAnimation();
        if (animation != null) {
            animation.start(getViewLifecycleOwner());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }
}
