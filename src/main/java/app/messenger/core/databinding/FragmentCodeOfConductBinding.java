/*
 * Gives the code-of-conduct screen typed access to the three views of
 * R.layout.fragment_code_of_conduct: the toolbar, the bot messages and the accept button. inflate
 * builds the layout and passes its root to bind. bind looks the views up in that order and returns
 * a finished binding only when all three exist. Otherwise it throws NullPointerException naming
 * the first missing id.
 */
package app.messenger.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.theme.MessengerButton;
import toolbar.ToolbarBinding;
import unnamed.BotMessageBinding;

/**
 * View binding over R.layout.fragment_code_of_conduct: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class FragmentCodeOfConductBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ToolbarBinding toolbar;
    public final BotMessageBinding botMessages;
    /**
     * The only plain child view here; the other two are wrapped in their own bindings.
     */
    public final MessengerButton acceptButton;

    /**
     * Takes the views as given, with no checks; bind is the path that confirms they exist.
     */
    public FragmentCodeOfConductBinding(LinearLayout rootView, ToolbarBinding toolbar, BotMessageBinding botMessages, MessengerButton acceptButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.botMessages = botMessages;
        this.acceptButton = acceptButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentCodeOfConductBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root stays unattached and its layout_ attributes are
        // not resolved against any container.
        return inflate(inflater, null, false);
    }

    public static FragmentCodeOfConductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is set to false here so that bind receives the layout's own root; the parent, if
        // any, is added to on the next lines.
        View root = inflater.inflate(R.layout.fragment_code_of_conduct, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static FragmentCodeOfConductBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        // A missing view breaks out of this labeled block to the throw below it, with id still
        // naming that view.
        missingId: {
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // The toolbar is an included layout, bound through its own binding once its root view
            // is found.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.bot_messages;
            View botMessagesView = ViewBindings.findChildViewById(rootView, id);
            if (botMessagesView == null) {
                break missingId;
            }
            BotMessageBinding botMessages = BotMessageBinding.bind(botMessagesView);
            id = R.id.accept_button;
            // Found and cast to MessengerButton in one step; a null result means no view has
            // accept_button under the root.
            MessengerButton acceptButton = ViewBindings.findChildViewById(rootView, id);
            if (acceptButton == null) {
                break missingId;
            }
            // Casts the root to LinearLayout; a root of another type fails here with
            // ClassCastException.
            return new FragmentCodeOfConductBinding((LinearLayout) rootView, toolbar, botMessages, acceptButton);
        }
        // Turns the int id into its package:type/entry resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
