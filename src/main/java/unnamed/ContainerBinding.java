/*
 * View binding over a LinearLayout root that holds a FragmentContainerView; the caller supplies
 * both views, and getRoot returns the LinearLayout.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

public final class ContainerBinding
implements ViewBinding {
    public final LinearLayout container;
    public final FragmentContainerView fragmentContainer;

    public ContainerBinding(LinearLayout linearLayout, FragmentContainerView fragmentContainerView) {
        this.container = linearLayout;
        this.fragmentContainer = fragmentContainerView;
    }

    @Override
    public final View getRoot() {
        return this.container;
    }
}
