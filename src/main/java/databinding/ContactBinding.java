/*
 * Gives typed access to the contact layout: a card container, a chat button, voice and video
 * buttons, and a nested ContactFamilyBinding. Either inflate overload inflates the layout and
 * passes the root to bind. bind looks up each child in a fixed order and builds the instance, and
 * a caller may also call bind directly on a view inflated elsewhere. All references are fixed at
 * construction, and the root is reached only through getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding over R.layout.contact: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class ContactBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FragmentContainerView card;
    public final MaterialButton chat;
    /**
     * Nested binding over the family child; its own bind requires that view to be a LinearLayout
     * holding an is_family switch.
     */
    public final ContactFamilyBinding family;
    public final ImageButton voice;
    public final ImageButton video;

    public ContactBinding(LinearLayout rootView, FragmentContainerView card, MaterialButton chat, ContactFamilyBinding family, ImageButton voice, ImageButton video) {
        this.rootView = rootView;
        this.card = card;
        this.chat = chat;
        this.family = family;
        this.voice = voice;
        this.video = video;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ContactBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from one and stays detached.
        return inflate(inflater, null, false);
    }

    public static ContactBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when attaching, then adds the root by hand; parent must be
        // non-null when attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static ContactBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.card;
            FragmentContainerView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }
            id = R.id.chat;
            MaterialButton chat = ViewBindings.findChildViewById(rootView, id);
            if (chat == null) {
                break missingId;
            }
            id = R.id.family;
            View familyView = ViewBindings.findChildViewById(rootView, id);
            if (familyView == null) {
                break missingId;
            }
            // Runs only after family is found; a missing is_family inside it throws from
            // ContactFamilyBinding.bind, naming is_family, before voice is checked.
            ContactFamilyBinding family = ContactFamilyBinding.bind(familyView);
            id = R.id.voice;
            ImageButton voice = ViewBindings.findChildViewById(rootView, id);
            if (voice == null) {
                break missingId;
            }
            id = R.id.video;
            ImageButton video = ViewBindings.findChildViewById(rootView, id);
            if (video == null) {
                break missingId;
            }
            return new ContactBinding((LinearLayout) rootView, card, chat, family, voice, video);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
