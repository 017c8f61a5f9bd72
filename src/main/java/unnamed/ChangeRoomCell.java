/*
 * View binding that keeps a cell view, an icon image view, an avatar image view and a title text
 * view, and returns the cell view as its root. Callers reach the child views through the public
 * fields.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvivel.messenger.changeroom.legacy.CellView;

public final class ChangeRoomCell implements ViewBinding {
    public final CellView cellView;
    public final ImageView iconView;
    /**
     * This is a different ImageView type from the platform one imported above, so it must be
     * written fully qualified.
     */
    public final com.garvivel.messenger.coreui.view.ImageView avatarView;
    public final TextView titleView;

    public ChangeRoomCell(CellView cellView2, ImageView imageView, com.garvivel.messenger.coreui.view.ImageView imageView2, TextView textView) {
        this.cellView = cellView2;
        this.iconView = imageView;
        this.avatarView = imageView2;
        this.titleView = textView;
    }

    @Override
    public final View getRoot() {
        return this.cellView;
    }
}
