package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.material.snackbar.Snackbar;

/**
 * Lifecycle observer of an error snackbar store: once the host is destroyed, the snackbar still
 * shown is dismissed and dropped so it doesn't outlive its view.
 */
public final class ErrorSnackbarObserver implements DefaultLifecycleObserver {
    public final int kind;
    public final ErrorSnackbar target;

    public ErrorSnackbarObserver(int kind, ErrorSnackbar target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        Snackbar snackbar = this.target.snackbar;
        if (snackbar != null) {
            snackbar.dismiss();
            this.target.snackbar = null;
        }
        owner.getLifecycle().removeObserver(this);
    }
}
