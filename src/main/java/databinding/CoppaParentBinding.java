/*
 * Gives typed access to the coppa_parent layout: a toolbar and a bot-message area wrapped in their
 * own bindings, a ProfileIdentityView, a form LinearLayout, a send MessengerButton and a loading
 * ProgressBar. bind resolves the six children in a fixed order, handing the toolbar and
 * bot-message views to their own bind methods, and builds the instance only once all are found.
 * The inflate overloads inflate the layout and pass its root to bind.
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
import toolbar.ToolbarBinding;
import unnamed.BotMessageBinding;

/**
 * View binding over R.layout.coppa_parent: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class CoppaParentBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Included layouts get their own binding objects rather than raw views, so callers reach their
     * inner views through these.
     */
    public final ToolbarBinding toolbar;
    public final BotMessageBinding botMessages;
    public final ProfileIdentityView profile;
    public final LinearLayout form;
    public final MessengerButton send;
    public final ProgressBar loading;

    public CoppaParentBinding(LinearLayout rootView, ToolbarBinding toolbar, BotMessageBinding botMessages, ProfileIdentityView profile, LinearLayout form, MessengerButton send, ProgressBar loading) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.botMessages = botMessages;
        this.profile = profile;
        this.form = form;
        this.send = send;
        this.loading = loading;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CoppaParentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CoppaParentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so the inflater returns the layout's own root rather than
        // parent, which is what bind needs.
        View root = inflater.inflate(R.layout.coppa_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static CoppaParentBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // Delegates to ToolbarBinding.bind on the found view; anything it throws leaves this
            // method unchanged, before bot_messages is looked up.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.bot_messages;
            View botMessagesView = ViewBindings.findChildViewById(rootView, id);
            if (botMessagesView == null) {
                break missingId;
            }
            // Same delegation for the bot-message area; profile is checked only after it succeeds.
            BotMessageBinding botMessages = BotMessageBinding.bind(botMessagesView);
            id = R.id.profile;
            ProfileIdentityView profile = ViewBindings.findChildViewById(rootView, id);
            if (profile == null) {
                break missingId;
            }
            id = R.id.form;
            LinearLayout form = ViewBindings.findChildViewById(rootView, id);
            if (form == null) {
                break missingId;
            }
            id = R.id.send;
            MessengerButton send = ViewBindings.findChildViewById(rootView, id);
            if (send == null) {
                break missingId;
            }
            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            // Reached only when all six lookups succeed; any failure discards the views found so
            // far, and no partial binding is built.
            return new CoppaParentBinding((LinearLayout) rootView, toolbar, botMessages, profile, form, send, loading);
        }
        // getResourceName returns the package:type/entry form, so a missing loading view reports
        // <package>:id/loading after the fixed message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
