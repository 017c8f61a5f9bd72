/*
 * Inflates the xavatar_creator layout, or wraps an existing root, and holds its LinearLayout root,
 * a nested ToolbarBinding and seven child views, including a RecyclerView and several buttons.
 * bind checks each id in order and wraps the toolbar container in its own binding as soon as it is
 * found. It throws a NullPointerException naming the first id that is absent. The fields are final
 * and set once by the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.theme.MessengerButton;
import com.garvivel.messenger.coreui.xavatar.XavatarView;
import com.google.android.material.button.MaterialButton;
import toolbar.ToolbarBinding;

/**
 * View binding over R.layout.xavatar_creator: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class XavatarCreatorBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * A binding over the toolbar view rather than the view itself.
     */
    public final ToolbarBinding toolbar;
    public final XavatarView xavatarView;
    /**
     * boy and girl are both ImageButton; they differ only by id.
     */
    public final ImageButton boy;
    public final ImageButton girl;
    public final RecyclerView list;
    /**
     * Three button fields use two types: resetButton and skipButton are MaterialButton, and next
     * is MessengerButton.
     */
    public final MaterialButton resetButton;
    public final MaterialButton skipButton;
    public final MessengerButton next;

    public XavatarCreatorBinding(LinearLayout rootView, ToolbarBinding toolbar, XavatarView xavatarView, ImageButton boy, ImageButton girl, RecyclerView list, MaterialButton resetButton, MaterialButton skipButton, MessengerButton next) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.xavatarView = xavatarView;
        this.boy = boy;
        this.girl = girl;
        this.list = list;
        this.resetButton = resetButton;
        this.skipButton = skipButton;
        this.next = next;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static XavatarCreatorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static XavatarCreatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the xavatar_creator root itself, which is
        // what the LinearLayout cast in bind expects.
        View root = inflater.inflate(R.layout.xavatar_creator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static XavatarCreatorBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.toolbar;
            // The toolbar is resolved first, so when it is absent no other id here is checked.
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // A failure inside the nested bind propagates unchanged, before xavatar_view is looked
            // up.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.xavatar_view;
            XavatarView xavatarView = ViewBindings.findChildViewById(rootView, id);
            if (xavatarView == null) {
                break missingId;
            }
            id = R.id.boy;
            ImageButton boy = ViewBindings.findChildViewById(rootView, id);
            if (boy == null) {
                break missingId;
            }
            id = R.id.girl;
            ImageButton girl = ViewBindings.findChildViewById(rootView, id);
            if (girl == null) {
                break missingId;
            }
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            id = R.id.reset_button;
            MaterialButton resetButton = ViewBindings.findChildViewById(rootView, id);
            if (resetButton == null) {
                break missingId;
            }
            id = R.id.skip_button;
            MaterialButton skipButton = ViewBindings.findChildViewById(rootView, id);
            if (skipButton == null) {
                break missingId;
            }
            id = R.id.next;
            MessengerButton next = ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }
            // All eight references are non-null here; the root cast needs a LinearLayout or throws
            // ClassCastException.
            return new XavatarCreatorBinding((LinearLayout) rootView, toolbar, xavatarView, boy, girl, list, resetButton, skipButton, next);
        }
        // Example: with list missing, id holds R.id.list and the message ends in its resource
        // name, such as package:id/list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
