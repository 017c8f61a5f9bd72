/*
 * Callback that, once a non-null lifecycle source arrives, sets a dialog fragment's view as the
 * content of its dialog, but only while the fragment shows as a dialog.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import android.util.Log;
import android.view.View;

public final class DialogContentAttacher implements ValueCallback2 {
    public final DialogFragment fragment;

    public DialogContentAttacher(DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        if (((LifecycleSource) obj) == null || !this.fragment.showsDialog) {
            return;
        }
        View view = this.fragment.requireView();
        // A view that already has a parent is reported through Preconditions2.fail and is not set
        // as dialog content, since an Android view can have only one parent.
        if (view.getParent() != null) {
            Preconditions2.fail("DialogFragment can not be attached to a container view");
        } else if (this.fragment.dialog != null) {
            // Level 3 is Log.DEBUG, which matches the Log.d call.
            if (androidx.fragment.app.FragmentManager.isLoggingEnabled(3)) {
                Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + this.fragment.dialog);
            }
            this.fragment.dialog.setContentView(view);
        }
    }
}
