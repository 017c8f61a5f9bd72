/*
 * Inflates R.layout.phone_validation and holds a toolbar binding, a bot message binding, an avatar
 * view, a code input, send and resend buttons, and a progress bar. bind finds the seven children
 * in order and wraps the toolbar and bot message children in their own bindings. It throws on the
 * first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.theme.MessengerButton;
import com.garvivel.messenger.coreui.xavatar.XavatarView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import toolbar.ToolbarBinding;
import unnamed.BotMessageBinding;

/**
 * View binding over R.layout.phone_validation: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class PhoneValidationBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ToolbarBinding toolbar;
    public final BotMessageBinding botMessages;
    public final XavatarView userAvatar;
    /**
     * No TextInputLayout is held for this input, unlike the phone screens' fields.
     */
    public final TextInputEditText code;
    /**
     * send and resend are different classes, MessengerButton and MaterialButton, so each lookup's
     * cast must match the layout element's type.
     */
    public final MessengerButton send;
    public final MaterialButton resend;
    public final ProgressBar loading;

    /**
     * Stores the parts as given; null checks happen only in bind.
     */
    public PhoneValidationBinding(LinearLayout rootView, ToolbarBinding toolbar, BotMessageBinding botMessages, XavatarView userAvatar, TextInputEditText code, MessengerButton send, MaterialButton resend, ProgressBar loading) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.botMessages = botMessages;
        this.userAvatar = userAvatar;
        this.code = code;
        this.send = send;
        this.resend = resend;
        this.loading = loading;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PhoneValidationBinding inflate(LayoutInflater inflater) {
        // Null parent and no attach, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    public static PhoneValidationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only shapes layout params; adding the root below keeps the inflated view as
        // bind's argument.
        View root = inflater.inflate(R.layout.phone_validation, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static PhoneValidationBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // Converted right away, before any later child is checked.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.bot_messages;
            View botMessagesView = ViewBindings.findChildViewById(rootView, id);
            if (botMessagesView == null) {
                break missingId;
            }
            BotMessageBinding botMessages = BotMessageBinding.bind(botMessagesView);
            id = R.id.user_avatar;
            XavatarView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }
            id = R.id.code;
            // If the element with id code is not a TextInputEditText, the cast on this assignment
            // throws ClassCastException, not the missing-view error.
            TextInputEditText code = ViewBindings.findChildViewById(rootView, id);
            if (code == null) {
                break missingId;
            }
            id = R.id.send;
            MessengerButton send = ViewBindings.findChildViewById(rootView, id);
            if (send == null) {
                break missingId;
            }
            id = R.id.resend;
            MaterialButton resend = ViewBindings.findChildViewById(rootView, id);
            // With everything before resend present, a missing resend leaves id at R.id.resend,
            // and loading is never looked up.
            if (resend == null) {
                break missingId;
            }
            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            return new PhoneValidationBinding((LinearLayout) rootView, toolbar, botMessages, userAvatar, code, send, resend, loading);
        }
        // getResourceName maps the stored int back to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
