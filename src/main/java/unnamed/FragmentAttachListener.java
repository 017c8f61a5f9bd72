/*
 * Listens for fragment attach events. The callback ignores both the fragment manager and the
 * attached child and uses only the fragment held here.
 */
package unnamed;

import androidx.fragment.app.FragmentOnAttachListener;

public final class FragmentAttachListener implements FragmentOnAttachListener {

    /**
     * Holds the fragment passed to the constructor as parent.
     */
    public final androidx.fragment.app.Fragment fragmentManager;

    public FragmentAttachListener(androidx.fragment.app.Fragment parent) {
        this.fragmentManager = parent;
    }

    @Override
    public final void onAttachFragment(androidx.fragment.app.FragmentManager fragment, androidx.fragment.app.Fragment child) {
        // Only verifies that the held instance is not null.
        this.fragmentManager.getClass();
    }
}
