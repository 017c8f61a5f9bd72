package toolbar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvivel.android.messenger.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding over R.layout.toolbar, the toolbar included at the top of the onboarding steps: the
 * toolbar itself and its title.
 */
public class ToolbarBinding implements ViewBinding {
    private final MaterialToolbar rootView;
    public final TextView title;

    public ToolbarBinding(MaterialToolbar rootView, TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    public MaterialToolbar getRoot() {
        return rootView;
    }

    public static ToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the title in the toolbar; when it is missing the NullPointerException names its id.
     */
    public static ToolbarBinding bind(View rootView) {
        int id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ToolbarBinding((MaterialToolbar) rootView, title);
    }
}
