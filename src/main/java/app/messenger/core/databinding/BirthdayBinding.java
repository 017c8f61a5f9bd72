/*
 * Gives the birth-date onboarding screen typed access to the views of R.layout.birthday. Both
 * inflate overloads build the layout and pass its root to bind. bind finds the eight children in a
 * fixed order and wraps the toolbar and the two bot message views in their own bindings. It either
 * returns a complete binding or throws, naming the first id it could not find.
 */
package app.messenger.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.theme.MessengerButton;
import toolbar.ToolbarBinding;
import unnamed.BotMessageBinding;

/**
 * View binding over R.layout.birthday, the onboarding step that asks for the birth date: the root and
 * the child views its screen reads, looked up by id in bind.
 */
public final class BirthdayBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot; bind casts the root to LinearLayout when it
     * builds the binding.
     */
    private final LinearLayout rootView;
    public final ToolbarBinding toolbar;
    /**
     * botMessages and botAnswer are two separate BotMessageBinding instances, each bound to its
     * own included view id.
     */
    public final BotMessageBinding botMessages;
    public final BotMessageBinding botAnswer;
    public final DatePicker birthDate;
    public final MessengerButton confirm;
    public final LinearLayout answer;
    public final MessengerButton send;
    public final ProgressBar loading;

    /**
     * Stores the views as given, with no checks; bind is the path that confirms each one exists.
     */
    public BirthdayBinding(LinearLayout rootView, ToolbarBinding toolbar, BotMessageBinding botMessages, BotMessageBinding botAnswer, DatePicker birthDate, MessengerButton confirm, LinearLayout answer, MessengerButton send, ProgressBar loading) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.botMessages = botMessages;
        this.botAnswer = botAnswer;
        this.birthDate = birthDate;
        this.confirm = confirm;
        this.answer = answer;
        this.send = send;
        this.loading = loading;
    }

    /**
     * Returns the LinearLayout itself, so callers need no cast to get the layout type.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BirthdayBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no parent to resolve against, and the
        // view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    public static BirthdayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view afterwards. That way bind always
        // gets the layout's own root, not the parent that inflate returns when it attaches.
        View root = inflater.inflate(R.layout.birthday, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static BirthdayBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below it. Reaching the
        // return means that all eight views were found.
        missingId: {
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // The toolbar is an included layout, so its own binding is built from the found view.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.bot_messages;
            View botMessagesView = ViewBindings.findChildViewById(rootView, id);
            if (botMessagesView == null) {
                break missingId;
            }
            BotMessageBinding botMessages = BotMessageBinding.bind(botMessagesView);
            id = R.id.bot_answer;
            View botAnswerView = ViewBindings.findChildViewById(rootView, id);
            if (botAnswerView == null) {
                break missingId;
            }
            BotMessageBinding botAnswer = BotMessageBinding.bind(botAnswerView);
            id = R.id.birth_date;
            // Plain views are found and cast to their type directly. If birth_date is missing, id
            // still holds R.id.birth_date when the break happens.
            DatePicker birthDate = ViewBindings.findChildViewById(rootView, id);
            if (birthDate == null) {
                break missingId;
            }
            id = R.id.confirm;
            MessengerButton confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }
            id = R.id.answer;
            LinearLayout answer = ViewBindings.findChildViewById(rootView, id);
            if (answer == null) {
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
            // A root that is not a LinearLayout fails here with ClassCastException, not with the
            // missing-view error.
            return new BirthdayBinding((LinearLayout) rootView, toolbar, botMessages, botAnswer, birthDate, confirm, answer, send, loading);
        }
        // getResourceName turns the int id into its package:type/entry name, so the message names
        // the view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
