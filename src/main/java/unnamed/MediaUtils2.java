package unnamed;

import android.content.ContextWrapper;
import android.view.View;
import androidx.fragment.app.Fragment;

/**
 * Finds the error snackbar store for a fragment, view or context: the nearest screen up the
 * fragment, view and context chain that holds one, or null when there is none.
 */
public final class MediaUtils2 {

    private MediaUtils2() {
    }

    public static final ErrorSnackbar findSnackbarProvider(Object host) {
        Object current = host;
        while (current != null) {
            if (current instanceof ViewModelStoreProvider) {
                return ((ViewModelStoreProvider) current).getErrorSnackbar();
            }
            if (current instanceof Fragment) {
                Fragment fragment = (Fragment) current;
                Fragment parent = fragment.getParentFragment();
                current = parent != null ? parent : fragment.getActivity();
            } else if (current instanceof View) {
                current = ((View) current).getContext();
            } else if (current instanceof ContextWrapper) {
                current = ((ContextWrapper) current).getBaseContext();
            } else {
                return null;
            }
        }
        return null;
    }

    public static final ErrorSnackbar snackbarFor(Object host) {
        return findSnackbarProvider(host);
    }

    public static final ErrorSnackbar findSnackbar(Object host) {
        return findSnackbarProvider(host);
    }

    public static final ErrorSnackbar findErrorSnackbar(Object host) {
        return findSnackbarProvider(host);
    }
}
