/*
 * Inflates or wraps the chat messages layout and holds its views. inflate builds the view tree
 * without attaching it, adds it to the parent only when asked, then hands the root to bind. bind
 * looks up each required child by id in a fixed order and builds the binding only when all eight
 * are found. Otherwise it throws, naming the first missing id. getRoot gives the LinearLayout
 * passed to the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.chats.messages.MessagesRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding over R.layout.chat_messages: the root and the child views
 * the chat messages screen reads, looked up by id in bind.
 */
public final class ChatMessagesBinding implements ViewBinding {
    /**
     * Comes from rootView cast in bind, so the layout's root must be a LinearLayout or bind throws
     * ClassCastException.
     */
    public final LinearLayout root;
    public final ImageButton actionButton;
    public final LinearLayout bottomBar;
    public final LinearLayout callButton;
    public final TextView callIcon;
    public final FloatingActionButton fab;
    public final LinearLayout headerPanel;
    /**
     * The generic findChildViewById result is cast to this type on assignment, so a view of
     * another class under this id fails with ClassCastException rather than the missing-view
     * exception.
     */
    public final MessagesRecyclerView messagesList;
    public final View spacer;

    public ChatMessagesBinding(LinearLayout root, ImageButton actionButton, LinearLayout bottomBar, LinearLayout callButton, TextView callIcon, FloatingActionButton fab, LinearLayout headerPanel, MessagesRecyclerView messagesList, View spacer) {
        this.root = root;
        this.actionButton = actionButton;
        this.bottomBar = bottomBar;
        this.callButton = callButton;
        this.callIcon = callIcon;
        this.fab = fab;
        this.headerPanel = headerPanel;
        this.messagesList = messagesList;
        this.spacer = spacer;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ChatMessagesBinding inflate(LayoutInflater inflater) {
        // Passes a null parent with false, so the addView branch in the three-argument overload is
        // never reached without a parent.
        return inflate(inflater, null, false);
    }

    public static ChatMessagesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view afterwards lets the parent supply layout
        // params, while bind still receives the inflated root instead of the parent that inflate
        // would return when attaching.
        View root = inflater.inflate(R.layout.chat_messages, parent, false);
        // A true flag with a null parent fails with NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static ChatMessagesBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        // Each lookup exits this block on null; the block otherwise ends only by returning, so the
        // code after it runs only for a missing view.
        missingId: {
            id = R.id.action_button;
            ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.bottom_bar;
            LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }
            id = R.id.call_button;
            LinearLayout callButton = ViewBindings.findChildViewById(rootView, id);
            if (callButton == null) {
                break missingId;
            }
            id = R.id.call_icon;
            TextView callIcon = ViewBindings.findChildViewById(rootView, id);
            if (callIcon == null) {
                break missingId;
            }
            id = R.id.fab;
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }
            id = R.id.header_panel;
            LinearLayout headerPanel = ViewBindings.findChildViewById(rootView, id);
            if (headerPanel == null) {
                break missingId;
            }
            id = R.id.messages_list;
            MessagesRecyclerView messagesList = ViewBindings.findChildViewById(rootView, id);
            if (messagesList == null) {
                break missingId;
            }
            id = R.id.spacer;
            View spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }
            return new ChatMessagesBinding((LinearLayout) rootView, actionButton, bottomBar, callButton, callIcon, fab, headerPanel, messagesList, spacer);
        }
        // getResourceName gives the full resource name of the missing view's id, not the numeric
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
