package unnamed;

import android.view.View;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * The activity that error snackbars are shown on: its lifecycle, its content view, and its colour
 * and string lookups.
 */
public final class SnackbarHost implements LifecycleOwner {
    public final FragmentActivity activity;

    public SnackbarHost(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.activity.getLifecycle();
    }

    /** The activity's content frame, or null before the activity has a content view. */
    public final View getView() {
        return this.activity.findViewById(android.R.id.content);
    }

    public final String getString(int resId) {
        return this.activity.getString(resId);
    }

    public final int getColor(int resId) {
        return ContextCompat.getColor(this.activity, resId);
    }

    /** The activity while it is not finishing, else null. */
    public final FragmentActivity getLiveState() {
        return this.activity.isFinishing() ? null : this.activity;
    }
}
