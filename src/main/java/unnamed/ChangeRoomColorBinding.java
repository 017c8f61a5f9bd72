package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.changeroom.legacy.CellView;
import com.garvivel.messenger.changeroom.legacy.ColorView;

/**
 * View binding over R.layout.change_room_color: the root and the child views
 * its screen reads, looked up by id in bind.
 */
public final class ChangeRoomColorBinding implements ViewBinding {
    public final CellView root;
    public final ColorView color;

    public ChangeRoomColorBinding(CellView root, ColorView color) {
        this.root = root;
        this.color = color;
    }

    @Override
    public CellView getRoot() {
        return root;
    }

    public static ChangeRoomColorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChangeRoomColorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.change_room_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static ChangeRoomColorBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.color;
            ColorView color = ViewBindings.findChildViewById(rootView, id);
            if (color == null) {
                break missingId;
            }
            return new ChangeRoomColorBinding((CellView) rootView, color);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
