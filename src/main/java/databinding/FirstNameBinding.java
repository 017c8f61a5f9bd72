/*
 * Gives typed access to the first_name layout, which carries two forms plus a toolbar, two
 * bot-message areas and a step header. One is an entry form with the first-name field and save
 * button, the other a confirm form with an answer area and confirm and edit buttons. bind looks up
 * all eleven children in declaration order, wrapping the toolbar and both bot-message views in
 * their own bindings, and throws on the first one missing. Either inflate overload inflates the
 * layout and feeds the root to bind; no field changes after construction.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.theme.MessengerButton;
import com.garvivel.messenger.setup.onboarding.StepHeaderView;
import com.google.android.material.textfield.TextInputEditText;
import toolbar.ToolbarBinding;
import unnamed.BotMessageBinding;

/**
 * View binding over R.layout.first_name: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class FirstNameBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ToolbarBinding toolbar;
    public final BotMessageBinding botMessages;
    /**
     * Same binding type as botMessages but built over the bot_answer view, so the two are
     * independent instances.
     */
    public final BotMessageBinding botAnswer;
    public final LinearLayout firstNameForm;
    public final TextInputEditText firstName;
    public final MessengerButton saveButton;
    public final LinearLayout confirmForm;
    public final LinearLayout answer;
    public final MessengerButton confirmButton;
    public final MessengerButton editButton;
    public final StepHeaderView headerView;

    /**
     * Argument order matches the field order and the order of lookups in bind; swapping two
     * arguments of the same type, such as the three MessengerButtons, would still compile.
     */
    public FirstNameBinding(LinearLayout rootView, ToolbarBinding toolbar, BotMessageBinding botMessages, BotMessageBinding botAnswer, LinearLayout firstNameForm, TextInputEditText firstName, MessengerButton saveButton, LinearLayout confirmForm, LinearLayout answer, MessengerButton confirmButton, MessengerButton editButton, StepHeaderView headerView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.botMessages = botMessages;
        this.botAnswer = botAnswer;
        this.firstNameForm = firstNameForm;
        this.firstName = firstName;
        this.saveButton = saveButton;
        this.confirmForm = confirmForm;
        this.answer = answer;
        this.confirmButton = confirmButton;
        this.editButton = editButton;
        this.headerView = headerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FirstNameBinding inflate(LayoutInflater inflater) {
        // A null parent and false mean the root is returned detached, without layout params
        // derived from a parent.
        return inflate(inflater, null, false);
    }

    public static FirstNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.first_name, parent, false);
        // Adding happens before bind, so if a child is missing the root is already in parent when
        // the exception leaves.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static FirstNameBinding bind(View rootView) {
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
            // Both bot-message lookups go through BotMessageBinding.bind; any exception from it
            // stops the walk before the next id.
            BotMessageBinding botMessages = BotMessageBinding.bind(botMessagesView);
            id = R.id.bot_answer;
            View botAnswerView = ViewBindings.findChildViewById(rootView, id);
            if (botAnswerView == null) {
                break missingId;
            }
            BotMessageBinding botAnswer = BotMessageBinding.bind(botAnswerView);
            // From here the entry form's views are found first, then the confirm form's, then the
            // header, in the same order as the fields.
            id = R.id.first_name_form;
            LinearLayout firstNameForm = ViewBindings.findChildViewById(rootView, id);
            if (firstNameForm == null) {
                break missingId;
            }
            id = R.id.first_name;
            TextInputEditText firstName = ViewBindings.findChildViewById(rootView, id);
            if (firstName == null) {
                break missingId;
            }
            id = R.id.save_button;
            MessengerButton saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }
            id = R.id.confirm_form;
            LinearLayout confirmForm = ViewBindings.findChildViewById(rootView, id);
            if (confirmForm == null) {
                break missingId;
            }
            id = R.id.answer;
            LinearLayout answer = ViewBindings.findChildViewById(rootView, id);
            if (answer == null) {
                break missingId;
            }
            id = R.id.confirm_button;
            MessengerButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.edit_button;
            MessengerButton editButton = ViewBindings.findChildViewById(rootView, id);
            if (editButton == null) {
                break missingId;
            }
            // Last lookup: a layout missing only header_view still performs all ten earlier
            // lookups and nested binds before failing.
            id = R.id.header_view;
            StepHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            // The root cast assumes a LinearLayout root; any other root type throws
            // ClassCastException here, after all lookups succeed.
            return new FirstNameBinding((LinearLayout) rootView, toolbar, botMessages, botAnswer, firstNameForm, firstName, saveButton, confirmForm, answer, confirmButton, editButton, headerView);
        }
        // For example, with answer absent, id holds R.id.answer and the message ends in
        // <package>:id/answer; confirm_button and later ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
