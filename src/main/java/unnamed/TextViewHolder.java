/*
 * A recycler holder whose item view is also kept as a typed TextView field, the same object given
 * to the superclass.
 */
package unnamed;

import android.widget.TextView;

public final class TextViewHolder extends RecyclerHolder {

    public final TextView textView;

    public TextViewHolder(TextView view) {
        super(view);
        textView = view;
    }
}
