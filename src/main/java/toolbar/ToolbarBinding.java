package toolbar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvivel.android.messenger.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding over R.layout.toolbar, the toolbar included at the top of the onboarding steps: the
 * toolbar itself, its title, its back button and its action button (both hidden until a screen gives
 * them an action).
 */
public class ToolbarBinding implements ViewBinding {
    private final MaterialToolbar rootView;
    public final TextView title;
    public final ImageButton back;
    public final Button action;

    public ToolbarBinding(MaterialToolbar rootView, TextView title, ImageButton back, Button action) {
        this.rootView = rootView;
        this.title = title;
        this.back = back;
        this.action = action;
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
     * Finds the title, the back button and the action button in the toolbar; the first one missing is named in the
     * NullPointerException.
     */
    public static ToolbarBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.back;
            ImageButton back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.action;
            Button action = ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }
            return new ToolbarBinding((MaterialToolbar) rootView, title, back, action);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
