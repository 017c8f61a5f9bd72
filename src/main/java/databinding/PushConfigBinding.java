/*
 * Wraps the inflated push_config layout, exposing its toolbar, scroll view, profile view, two
 * pairs of MessengerButtons, the confirm container, two bot-message bindings and a progress bar as
 * typed public fields. Both inflate overloads create the views from R.layout.push_config and pass
 * the root to bind. bind checks eleven ids in a fixed order and throws a NullPointerException
 * naming the first one absent. Three of those ids, toolbar, bot_messages and bot_confirm, are
 * wrapped in nested bindings rather than stored as plain views. The root is cast and the binding
 * built only when all eleven are found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.theme.MessengerButton;
import com.garvivel.messenger.setup.onboarding.ProfileIdentityView;
import toolbar.ToolbarBinding;
import unnamed.BotMessageBinding;

/**
 * View binding over R.layout.push_config: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class PushConfigBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ToolbarBinding toolbar;
    public final ScrollView scroll;
    /**
     * Binding over the view found under bot_messages; botConfirm is a separate BotMessageBinding
     * over the view found under bot_confirm.
     */
    public final BotMessageBinding botMessages;
    public final ProfileIdentityView profile;
    public final MessengerButton yes;
    public final MessengerButton no;
    /**
     * Plain LinearLayout under the confirm id, distinct from the confirmYes and confirmNo buttons,
     * which are looked up by their own ids.
     */
    public final LinearLayout confirm;
    public final BotMessageBinding botConfirm;
    public final MessengerButton confirmYes;
    public final MessengerButton confirmNo;
    public final ProgressBar loading;

    /**
     * Keeps its twelve arguments as given; only bind checks that each one is non-null.
     */
    public PushConfigBinding(LinearLayout rootView, ToolbarBinding toolbar, ScrollView scroll, BotMessageBinding botMessages, ProfileIdentityView profile, MessengerButton yes, MessengerButton no, LinearLayout confirm, BotMessageBinding botConfirm, MessengerButton confirmYes, MessengerButton confirmNo, ProgressBar loading) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.scroll = scroll;
        this.botMessages = botMessages;
        this.profile = profile;
        this.yes = yes;
        this.no = no;
        this.confirm = confirm;
        this.botConfirm = botConfirm;
        this.confirmYes = confirmYes;
        this.confirmNo = confirmNo;
        this.loading = loading;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root gets no LayoutParams from a container and is not attached
     * anywhere.
     */
    public static PushConfigBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with parent but without attaching, so LayoutParams come from parent, then adds the
     * root by hand when asked; attachToParent true with a null parent fails at addView.
     */
    public static PushConfigBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.push_config, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static PushConfigBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // The toolbar is wrapped as soon as it is found, ahead of the remaining ten lookups.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.scroll;
            ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }
            id = R.id.bot_messages;
            View botMessagesView = ViewBindings.findChildViewById(rootView, id);
            if (botMessagesView == null) {
                break missingId;
            }
            BotMessageBinding botMessages = BotMessageBinding.bind(botMessagesView);
            id = R.id.profile;
            ProfileIdentityView profile = ViewBindings.findChildViewById(rootView, id);
            if (profile == null) {
                break missingId;
            }
            id = R.id.yes;
            MessengerButton yes = ViewBindings.findChildViewById(rootView, id);
            if (yes == null) {
                break missingId;
            }
            id = R.id.no;
            MessengerButton no = ViewBindings.findChildViewById(rootView, id);
            if (no == null) {
                break missingId;
            }
            id = R.id.confirm;
            LinearLayout confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }
            id = R.id.bot_confirm;
            View botConfirmView = ViewBindings.findChildViewById(rootView, id);
            if (botConfirmView == null) {
                break missingId;
            }
            // BotMessageBinding.bind runs once for each of the two views, so botMessages and
            // botConfirm wrap different views found under different ids.
            BotMessageBinding botConfirm = BotMessageBinding.bind(botConfirmView);
            id = R.id.confirm_yes;
            MessengerButton confirmYes = ViewBindings.findChildViewById(rootView, id);
            if (confirmYes == null) {
                break missingId;
            }
            id = R.id.confirm_no;
            MessengerButton confirmNo = ViewBindings.findChildViewById(rootView, id);
            if (confirmNo == null) {
                break missingId;
            }
            // loading is the last id checked. Example: if only confirm_no and loading were absent,
            // id would hold R.id.confirm_no when the block is left, and the message would name
            // confirm_no alone.
            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            // The cast requires the layout root to be a LinearLayout and is reached only after all
            // eleven lookups succeed.
            return new PushConfigBinding((LinearLayout) rootView, toolbar, scroll, botMessages, profile, yes, no, confirm, botConfirm, confirmYes, confirmNo, loading);
        }
        // Turns the numeric id into its package:id/entry name so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
