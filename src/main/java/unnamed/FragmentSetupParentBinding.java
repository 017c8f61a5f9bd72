package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.garvivel.android.messenger.R;

/**
 * View binding over R.layout.fragment_setup_parent (SetupParentFragment, the parent's phone
 * number): the layout is the single ComposeView the screen's content is set on, so getRoot returns
 * that same view.
 */
public final class FragmentSetupParentBinding implements ViewBinding {
    public final ComposeView composeView;

    public FragmentSetupParentBinding(ComposeView composeView) {
        this.composeView = composeView;
    }

    @Override
    public ComposeView getRoot() {
        return composeView;
    }

    public static FragmentSetupParentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_setup_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSetupParentBinding bind(View root) {
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        return new FragmentSetupParentBinding((ComposeView) root);
    }
}
