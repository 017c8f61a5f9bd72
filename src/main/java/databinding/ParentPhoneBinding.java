/*
 * Inflates R.layout.parent_phone and holds a toolbar binding, a bot message binding, a phone input
 * with its TextInputLayout, and a send button binding. bind looks up toolbar, bot_messages,
 * phone_layout, phone_field and send in that order. It turns the first, second and last into
 * nested bindings through their own bind methods before moving on.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import buttons.SendButtonBinding;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.core.ui.PhoneNumberEditText;
import com.google.android.material.textfield.TextInputLayout;
import toolbar.ToolbarBinding;
import unnamed.BotMessageBinding;

/**
 * View binding over R.layout.parent_phone: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class ParentPhoneBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ToolbarBinding toolbar;
    public final BotMessageBinding botMessages;
    public final TextInputLayout phoneLayout;
    /**
     * Found under R.id.phone_field, not the R.id.phone id the other phone screens in this package
     * use.
     */
    public final PhoneNumberEditText phoneField;
    /**
     * A SendButtonBinding rather than the button view; it wraps the child found under R.id.send.
     */
    public final SendButtonBinding send;

    public ParentPhoneBinding(LinearLayout rootView, ToolbarBinding toolbar, BotMessageBinding botMessages, TextInputLayout phoneLayout, PhoneNumberEditText phoneField, SendButtonBinding send) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.botMessages = botMessages;
        this.phoneLayout = phoneLayout;
        this.phoneField = phoneField;
        this.send = send;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ParentPhoneBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and no attach, leaving the root unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    public static ParentPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params. The root is added below, so the inflated view, not
        // the parent, reaches bind.
        View root = inflater.inflate(R.layout.parent_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static ParentPhoneBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // ToolbarBinding.bind receives the raw child, and the binding it returns is what gets
            // stored.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.bot_messages;
            View botMessagesView = ViewBindings.findChildViewById(rootView, id);
            if (botMessagesView == null) {
                break missingId;
            }
            BotMessageBinding botMessages = BotMessageBinding.bind(botMessagesView);
            id = R.id.phone_layout;
            TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneLayout == null) {
                break missingId;
            }
            id = R.id.phone_field;
            PhoneNumberEditText phoneField = ViewBindings.findChildViewById(rootView, id);
            if (phoneField == null) {
                // With toolbar, bot_messages and phone_layout present but phone_field absent, id
                // here is R.id.phone_field, and the throw names that resource.
                break missingId;
            }
            id = R.id.send;
            View sendView = ViewBindings.findChildViewById(rootView, id);
            if (sendView == null) {
                break missingId;
            }
            SendButtonBinding send = SendButtonBinding.bind(sendView);
            return new ParentPhoneBinding((LinearLayout) rootView, toolbar, botMessages, phoneLayout, phoneField, send);
        }
        // getResourceName turns the numeric id back into its package:type/entry name, so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
