package layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The layout params of a row of the messages list: viewType is the row's item view type (1 and 2
 * the other users' and the user's message bubbles, which leave room for the avatar column; 3 and 4
 * rows on the one or the other side), set by the layout manager when it adds the row. A row whose
 * item was removed is laid over its neighbours while it disappears (isOverlay).
 */
public class MessageLayoutParams extends RecyclerView.LayoutParams {
    public int viewType;

    public MessageLayoutParams(int width, int height) {
        super(width, height);
    }

    public MessageLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageLayoutParams(RecyclerView.LayoutParams source) {
        super(source);
    }

    public MessageLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public MessageLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    /** The row's item was removed and the row is being animated out. */
    public boolean isOverlay() {
        return isItemRemoved();
    }
}
