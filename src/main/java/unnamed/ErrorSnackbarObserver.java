package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.material.snackbar.Snackbar;

/**
 * Lifecycle observer of an error snackbar store: once the host stops, the snackbar still shown is
 * dismissed and dropped, so no snackbar outlives the visible screen (as the core UI's snackbar
 * holder observer does).
 */
public final class ErrorSnackbarObserver implements DefaultLifecycleObserver {
    public final int kind;
    public final ErrorSnackbar target;

    public ErrorSnackbarObserver(int kind, ErrorSnackbar target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        Snackbar snackbar = this.target.snackbar;
        if (snackbar != null) {
            snackbar.dismiss();
        }
        this.target.snackbar = null;
    }
}
