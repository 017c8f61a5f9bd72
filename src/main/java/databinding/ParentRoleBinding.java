/*
 * Inflates R.layout.parent_role and holds the root plus twelve children. These are a toolbar
 * binding, two bot message bindings, a RecyclerView named children, a role button row with three
 * buttons, an invite button row with two buttons, and a progress bar. bind looks up the twelve ids
 * in field order, so the id named on failure is the first missing one in that order.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.theme.MessengerButton;
import toolbar.ToolbarBinding;
import unnamed.BotMessageBinding;

/**
 * View binding over R.layout.parent_role: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class ParentRoleBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ToolbarBinding toolbar;
    /**
     * botMessages and botQuestion share the BotMessageBinding type but come from different ids,
     * bot_messages and bot_question, so each wraps its own child.
     */
    public final BotMessageBinding botMessages;
    public final BotMessageBinding botQuestion;
    /**
     * Only the view is held; nothing in this binding sets an adapter or layout manager on it.
     */
    public final RecyclerView children;
    /**
     * The row container and its three buttons are looked up separately, so the buttons are
     * reachable directly without going through roleButtons.
     */
    public final LinearLayout roleButtons;
    public final MessengerButton father;
    public final MessengerButton mother;
    public final MessengerButton other;
    public final LinearLayout inviteButtons;
    public final MessengerButton invite;
    public final MessengerButton discard;
    public final ProgressBar loading;

    /**
     * Parameter order matches the field order and bind's lookup order. Swapping two arguments of
     * the same type, such as father and mother, would compile and mislabel them.
     */
    public ParentRoleBinding(LinearLayout rootView, ToolbarBinding toolbar, BotMessageBinding botMessages, BotMessageBinding botQuestion, RecyclerView children, LinearLayout roleButtons, MessengerButton father, MessengerButton mother, MessengerButton other, LinearLayout inviteButtons, MessengerButton invite, MessengerButton discard, ProgressBar loading) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.botMessages = botMessages;
        this.botQuestion = botQuestion;
        this.children = children;
        this.roleButtons = roleButtons;
        this.father = father;
        this.mother = mother;
        this.other = other;
        this.inviteButtons = inviteButtons;
        this.invite = invite;
        this.discard = discard;
        this.loading = loading;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Null parent and no attach, so the caller receives a detached root.
     */
    public static ParentRoleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ParentRoleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here, so the inflated root, not the parent, is
        // what bind receives.
        View root = inflater.inflate(R.layout.parent_role, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when asked to attach without a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static ParentRoleBinding bind(View rootView) {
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
            // Nested bindings are created as soon as their view is found, before the later checks
            // run.
            BotMessageBinding botMessages = BotMessageBinding.bind(botMessagesView);
            id = R.id.bot_question;
            View botQuestionView = ViewBindings.findChildViewById(rootView, id);
            if (botQuestionView == null) {
                break missingId;
            }
            // The same conversion as for bot_messages, applied to the bot_question child.
            BotMessageBinding botQuestion = BotMessageBinding.bind(botQuestionView);
            id = R.id.children;
            RecyclerView children = ViewBindings.findChildViewById(rootView, id);
            if (children == null) {
                break missingId;
            }
            id = R.id.role_buttons;
            LinearLayout roleButtons = ViewBindings.findChildViewById(rootView, id);
            if (roleButtons == null) {
                break missingId;
            }
            id = R.id.father;
            MessengerButton father = ViewBindings.findChildViewById(rootView, id);
            if (father == null) {
                break missingId;
            }
            id = R.id.mother;
            MessengerButton mother = ViewBindings.findChildViewById(rootView, id);
            if (mother == null) {
                break missingId;
            }
            id = R.id.other;
            MessengerButton other = ViewBindings.findChildViewById(rootView, id);
            // If father and mother exist but other does not, the break leaves id at R.id.other,
            // and the remaining four lookups never run.
            if (other == null) {
                break missingId;
            }
            id = R.id.invite_buttons;
            LinearLayout inviteButtons = ViewBindings.findChildViewById(rootView, id);
            if (inviteButtons == null) {
                break missingId;
            }
            id = R.id.invite;
            MessengerButton invite = ViewBindings.findChildViewById(rootView, id);
            if (invite == null) {
                break missingId;
            }
            id = R.id.discard;
            MessengerButton discard = ViewBindings.findChildViewById(rootView, id);
            if (discard == null) {
                break missingId;
            }
            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            // The root cast happens only here, after all twelve lookups succeed. A root that is
            // not a LinearLayout throws ClassCastException rather than the missing-view error.
            return new ParentRoleBinding((LinearLayout) rootView, toolbar, botMessages, botQuestion, children, roleButtons, father, mother, other, inviteButtons, invite, discard, loading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
