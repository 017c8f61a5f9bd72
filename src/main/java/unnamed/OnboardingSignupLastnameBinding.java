/*
 * View binding for the last-name sign-up screen: it holds the root LinearLayout and six child
 * views. Both inflate overloads inflate R.layout.onboarding_signup_lastname, optionally add it to
 * a parent, then pass the root to bind. bind looks each child up by id in a fixed order and wraps
 * the two bot message views and the toolbar in their own bindings.
 */
package unnamed;

import toolbar.ToolbarBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.theme.MessengerButton;
import com.garvivel.messenger.coreui.xavatar.XavatarView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding over R.layout.onboarding_signup_lastname: the root and the child views
 * its screen reads, looked up by id in bind.
 */
public final class OnboardingSignupLastnameBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * botAnswer and botMessages are two separate included views, each wrapped in its own
     * BotMessageBinding.
     */
    public final BotMessageBinding botAnswer;
    public final BotMessageBinding botMessages;
    public final TextInputEditText lastname;
    public final ToolbarBinding toolbar;
    public final XavatarView userXavatar;
    public final MessengerButton validate;

    /**
     * The constructor only stores the references; the presence checks happen in bind, so a direct
     * caller can pass nulls.
     */
    public OnboardingSignupLastnameBinding(LinearLayout rootView, BotMessageBinding botAnswer, BotMessageBinding botMessages, TextInputEditText lastname, ToolbarBinding toolbar, XavatarView userXavatar, MessengerButton validate) {
        this.rootView = rootView;
        this.botAnswer = botAnswer;
        this.botMessages = botMessages;
        this.lastname = lastname;
        this.toolbar = toolbar;
        this.userXavatar = userXavatar;
        this.validate = validate;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OnboardingSignupLastnameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OnboardingSignupLastnameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets layout params from it, but attaching is left to
        // addView below. With attachToParent true and a null parent, addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.onboarding_signup_lastname, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static OnboardingSignupLastnameBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        // A missing view breaks out of this block to the throw below while id still names it. For
        // example, if lastname is absent, id is R.id.lastname and the two bot bindings already
        // built are dropped.
        missingId: {
            id = R.id.bot_answer;
            View botAnswerView = ViewBindings.findChildViewById(rootView, id);
            if (botAnswerView == null) {
                break missingId;
            }
            // The nested bind does its own lookups and can throw for a view missing inside the
            // included layout.
            BotMessageBinding botAnswer = BotMessageBinding.bind(botAnswerView);
            id = R.id.bot_messages;
            View botMessagesView = ViewBindings.findChildViewById(rootView, id);
            if (botMessagesView == null) {
                break missingId;
            }
            BotMessageBinding botMessages = BotMessageBinding.bind(botMessagesView);
            id = R.id.lastname;
            TextInputEditText lastname = ViewBindings.findChildViewById(rootView, id);
            if (lastname == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.user_xavatar;
            XavatarView userXavatar = ViewBindings.findChildViewById(rootView, id);
            if (userXavatar == null) {
                break missingId;
            }
            id = R.id.validate;
            MessengerButton validate = ViewBindings.findChildViewById(rootView, id);
            if (validate == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new OnboardingSignupLastnameBinding((LinearLayout) rootView, botAnswer, botMessages, lastname, toolbar, userXavatar, validate);
        }
        // getResourceName gives the full "package:type/entry" name, so the message names the
        // missing view exactly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
