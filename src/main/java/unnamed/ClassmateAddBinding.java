/*
 * Turns R.layout.classrooms_add_classmate_fragment into typed view references. inflate builds the
 * view tree and hands its root to bind; bind resolves the six children by id and passes them, with
 * the root, to the constructor; getRoot gives back that root. Inflation and lookup happen once,
 * and afterwards the binding only holds references.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.theme.MessengerButtonWithProgress;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding over R.layout.classrooms_add_classmate_fragment: the root and the child views
 * its screen reads, looked up by id in bind.
 */
public final class ClassmateAddBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it as a FrameLayout rather than a
     * plain View.
     */
    private final FrameLayout rootView;
    public final MessengerButtonWithProgress action;
    public final LinearLayout content;
    public final ViewStub emptyView;
    public final RecyclerView list;
    public final TextInputEditText search;
    public final TextInputLayout searchLayout;

    public ClassmateAddBinding(FrameLayout rootView, MessengerButtonWithProgress action, LinearLayout content, ViewStub emptyView, RecyclerView list, TextInputEditText search, TextInputLayout searchLayout) {
        this.rootView = rootView;
        this.action = action;
        this.content = content;
        this.emptyView = emptyView;
        this.list = list;
        this.search = search;
        this.searchLayout = searchLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout's root is inflated without parent layout params and is left
     * detached.
     */
    public static ClassmateAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ClassmateAddBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent. Attaching, when asked for, is done by addView, which needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.classrooms_add_classmate_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static ClassmateAddBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        // Lookups run in a fixed order: action, content, empty_view, list, search, search_layout.
        // When several views are missing, the message names the earliest of them in that order.
        missingId: {
            id = R.id.action;
            MessengerButtonWithProgress action = ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.empty_view;
            ViewStub emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            id = R.id.search;
            TextInputEditText search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }
            id = R.id.search_layout;
            TextInputLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }
            // Reached only when all six lookups succeeded; the cast requires the layout's root to
            // be a FrameLayout.
            return new ClassmateAddBinding((FrameLayout) rootView, action, content, emptyView, list, search, searchLayout);
        }
        // getResourceName gives the full package:type/entry form, so with R.id.list missing the
        // message ends with the package name followed by :id/list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
