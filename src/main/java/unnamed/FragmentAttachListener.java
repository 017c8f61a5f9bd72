package unnamed;

/**
 * Attach callback that keeps the parent manager passed at construction.
 */
public final class FragmentAttachListener implements FragmentAttachCallback {

    public final androidx.fragment.app.b fragmentManager;

    public FragmentAttachListener(androidx.fragment.app.b parent) {
        this.fragmentManager = parent;
    }

    @Override
    public final void onAttachFragment(androidx.fragment.app.e fragment, androidx.fragment.app.b child) {
        // Only verifies that the held instance is not null.
        this.fragmentManager.getClass();
    }
}
