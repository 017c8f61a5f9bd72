/*
 * View binding whose root is the held ViewGroup, returned as a LinearLayout when kind is 0 and as
 * a RecyclerView for any other kind.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewRootHolder implements ViewBinding {
    public final ViewGroup viewGroup;
    public final int kind;

    public ViewRootHolder(final ViewGroup viewGroup, final int kind) {
        this.kind = kind;
        this.viewGroup = viewGroup;
    }

    @Override
    public final View getRoot() {
        final int kind = this.kind;
        final ViewGroup viewGroup = this.viewGroup;
        // The cast throws ClassCastException when the group's class doesn't match the kind it was
        // built with.
        switch (kind) {
            default: {
                return (RecyclerView)viewGroup;
            }
            case 0: {
                return (LinearLayout)viewGroup;
            }
        }
    }
}
