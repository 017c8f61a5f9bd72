/*
 * Inflates R.layout.popup and holds an icon, an emoticon text, title and message texts, two
 * FrameLayout slots named content and action, and two buttons. All eight children are taken as
 * plain views with no nested binding, and bind checks their ids in that order.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding over R.layout.popup: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class PopupBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView icon;
    public final TextView emoticon;
    public final TextView title;
    public final TextView message;
    /**
     * content and action are both FrameLayout and sit next to each other in the constructor, so
     * bind must pass them in matching order.
     */
    public final FrameLayout content;
    public final FrameLayout action;
    /**
     * Has its own id, action_button, separate from the action container.
     */
    public final MaterialButton actionButton;
    public final MaterialButton dismiss;

    /**
     * Does no checking; only bind ensures the eight children are present.
     */
    public PopupBinding(LinearLayout rootView, ImageView icon, TextView emoticon, TextView title, TextView message, FrameLayout content, FrameLayout action, MaterialButton actionButton, MaterialButton dismiss) {
        this.rootView = rootView;
        this.icon = icon;
        this.emoticon = emoticon;
        this.title = title;
        this.message = message;
        this.content = content;
        this.action = action;
        this.actionButton = actionButton;
        this.dismiss = dismiss;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PopupBinding inflate(LayoutInflater inflater) {
        // Null parent and no attach, so the caller gets a detached root to place itself.
        return inflate(inflater, null, false);
    }

    public static PopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params, so bind receives the inflated root rather than the
        // parent.
        View root = inflater.inflate(R.layout.popup, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static PopupBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.emoticon;
            // emoticon is held as a TextView, so a view of another type under this id fails the
            // cast.
            TextView emoticon = ViewBindings.findChildViewById(rootView, id);
            if (emoticon == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }
            id = R.id.content;
            FrameLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.action;
            FrameLayout action = ViewBindings.findChildViewById(rootView, id);
            // If icon through content are found but action is not, id is R.id.action, and
            // action_button and dismiss are never looked up.
            if (action == null) {
                break missingId;
            }
            id = R.id.action_button;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.dismiss;
            MaterialButton dismiss = ViewBindings.findChildViewById(rootView, id);
            if (dismiss == null) {
                break missingId;
            }
            // The root is cast to LinearLayout only after all eight lookups pass; another root
            // type throws ClassCastException.
            return new PopupBinding((LinearLayout) rootView, icon, emoticon, title, message, content, action, actionButton, dismiss);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so it propagates out of both bind and the inflate
        // overloads without being declared.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
