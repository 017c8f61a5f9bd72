package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garvivel.messenger.coreui.view.BubbleView;

/**
 * The views of a message row's reply preview, the layout its ViewStub inflates once: the root,
 * the quoted message and its author. MessageUtils.bindReply keeps it in the row root's tag, so
 * later binds of the same row reuse it.
 */
public final class ReplyViews implements ViewBinding {
    public final LinearLayout root;
    public final BubbleView replyMessage;
    public final TextView replyUser;

    public ReplyViews(LinearLayout root, BubbleView replyMessage, TextView replyUser) {
        this.root = root;
        this.replyMessage = replyMessage;
        this.replyUser = replyUser;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
