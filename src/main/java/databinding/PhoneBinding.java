/*
 * Inflates R.layout.phone and holds a toolbar binding, two bot message bindings, a phone field, a
 * send button, a terms container, a progress bar and a ProfileIdentityView named keyView. bind
 * walks eight child ids in a fixed order and converts the toolbar and both bot message children
 * into nested bindings as it goes. It throws naming the first id it cannot find.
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
import com.garvivel.messenger.setup.onboarding.ProfileIdentityView;
import com.garvivel.messenger.ui.PhoneNumberField;
import toolbar.ToolbarBinding;
import unnamed.BotMessageBinding;

/**
 * View binding over R.layout.phone: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class PhoneBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ToolbarBinding toolbar;
    public final BotMessageBinding botMessages;
    /**
     * Built from the bot_terms_of_use child, separate from the bot_messages one.
     */
    public final BotMessageBinding botTermsOfUse;
    public final PhoneNumberField phone;
    public final MessengerButton send;
    /**
     * Found under R.id.term_of_user.
     */
    public final LinearLayout termOfUser;
    public final ProgressBar loading;
    /**
     * Found under R.id.key_view and held as a ProfileIdentityView.
     */
    public final ProfileIdentityView keyView;

    /**
     * No checks here; only bind guarantees the eight children are non-null.
     */
    public PhoneBinding(LinearLayout rootView, ToolbarBinding toolbar, BotMessageBinding botMessages, BotMessageBinding botTermsOfUse, PhoneNumberField phone, MessengerButton send, LinearLayout termOfUser, ProgressBar loading, ProfileIdentityView keyView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.botMessages = botMessages;
        this.botTermsOfUse = botTermsOfUse;
        this.phone = phone;
        this.send = send;
        this.termOfUser = termOfUser;
        this.loading = loading;
        this.keyView = keyView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PhoneBinding inflate(LayoutInflater inflater) {
        // Inflates detached, so the caller must add the root to a container.
        return inflate(inflater, null, false);
    }

    public static PhoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only, so the value passed to bind is the inflated root
        // rather than the parent.
        View root = inflater.inflate(R.layout.phone, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static PhoneBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.bot_messages;
            View botMessagesView = ViewBindings.findChildViewById(rootView, id);
            if (botMessagesView == null) {
                break missingId;
            }
            BotMessageBinding botMessages = BotMessageBinding.bind(botMessagesView);
            id = R.id.bot_terms_of_use;
            View botTermsOfUseView = ViewBindings.findChildViewById(rootView, id);
            if (botTermsOfUseView == null) {
                break missingId;
            }
            // The third nested conversion; the toolbar and bot_messages ones have already run by
            // this point.
            BotMessageBinding botTermsOfUse = BotMessageBinding.bind(botTermsOfUseView);
            id = R.id.phone;
            PhoneNumberField phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }
            id = R.id.send;
            MessengerButton send = ViewBindings.findChildViewById(rootView, id);
            if (send == null) {
                break missingId;
            }
            id = R.id.term_of_user;
            LinearLayout termOfUser = ViewBindings.findChildViewById(rootView, id);
            if (termOfUser == null) {
                break missingId;
            }
            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            id = R.id.key_view;
            ProfileIdentityView keyView = ViewBindings.findChildViewById(rootView, id);
            if (keyView == null) {
                // As the last lookup, key_view is named in the exception only when all seven
                // earlier children were found.
                break missingId;
            }
            // The LinearLayout cast comes last, so a wrong root type surfaces as
            // ClassCastException only when all eight children exist.
            return new PhoneBinding((LinearLayout) rootView, toolbar, botMessages, botTermsOfUse, phone, send, termOfUser, loading, keyView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
