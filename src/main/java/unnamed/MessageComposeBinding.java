/*
 * Inflates or wraps the composer layout R.layout.message_compose and holds its root LinearLayout
 * with fifteen required children, plus the attachments list wrapped in Attachments. The private
 * constructor finds every child through find, so a binding exists only when all of them were
 * found. inflate builds the view tree and then calls bind, and bind calls the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.chats.messages.MessageField;

/**
 * View binding over R.layout.message_compose, the chat pane's composer (MessageComposeFragment):
 * the root and the views the composer reads, looked up by id in bind. The attachments row is the
 * composer's nested binding (its list).
 */
public final class MessageComposeBinding implements ViewBinding {
    public final LinearLayout root;
    public final View attach;
    public final Attachments attachments;
    public final ImageView emoji;
    public final ImageView icon;
    public final MessageField input;
    public final ImageView plus;
    public final TextView previewSubtitle;
    public final TextView previewTitle;
    public final View recording;
    public final View recordingIndicator;
    public final View replyContainer;
    public final View replyIndicator;
    public final ImageView sendButton;
    public final TextView timer;
    public final View voice;

    /** The composer's row of pending attachments. */
    public static final class Attachments {
        public final RecyclerView list;

        public Attachments(RecyclerView list) {
            this.list = list;
        }
    }

    /**
     * Lookups run in field order, from attach to voice. When several ids are missing, the
     * exception names the first one in that order, and no partial binding escapes.
     */
    private MessageComposeBinding(LinearLayout root) {
        this.root = root;
        this.attach = find(root, R.id.attach);
        // Only the RecyclerView under attachments_list is found. Attachments wraps that list alone
        // and holds no separate row view.
        this.attachments = new Attachments(find(root, R.id.attachments_list));
        this.emoji = find(root, R.id.emoji);
        this.icon = find(root, R.id.icon);
        this.input = find(root, R.id.input);
        this.plus = find(root, R.id.plus);
        this.previewSubtitle = find(root, R.id.preview_subtitle);
        this.previewTitle = find(root, R.id.preview_title);
        this.recording = find(root, R.id.recording);
        this.recordingIndicator = find(root, R.id.recording_indicator);
        this.replyContainer = find(root, R.id.reply_container);
        this.replyIndicator = find(root, R.id.reply_indicator);
        this.sendButton = find(root, R.id.send_button);
        this.timer = find(root, R.id.timer);
        this.voice = find(root, R.id.voice);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static MessageComposeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, so the parent only supplies layout params. It
        // is added by hand afterwards, which means parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.message_compose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MessageComposeBinding bind(View rootView) {
        // The cast throws ClassCastException before any child lookup when the layout's root is not
        // a LinearLayout.
        return new MessageComposeBinding((LinearLayout) rootView);
    }

    /** The child with this id; a missing one is named in the NullPointerException. */
    private static <T extends View> T find(View rootView, int id) {
        // findChildViewById returns null rather than throwing when no child has the id.
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
