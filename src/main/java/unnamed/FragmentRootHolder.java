/*
 * Adapts a FragmentContainerView to the ViewBinding interface by returning it unchanged as the
 * binding's root view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

public final class FragmentRootHolder implements ViewBinding {

    public final FragmentContainerView root;

    public FragmentRootHolder(FragmentContainerView root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
