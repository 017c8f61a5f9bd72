package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garvivel.messenger.coreui.view.theme.MessengerButton;

/**
 * View binding of the profile section included in the contact dialog (R.id.profile): its views
 * as ContactDialogBinding looks them up, in the same order. The birthday line is the text with its
 * icon; the two badges beside the name are the blocked (left) and family (right) icons; the info
 * line under the name is the member-since text; the action button is the share button.
 */
public final class ProfileSectionBinding implements ViewBinding {
    public final LinearLayout container;
    public final TextView text;
    public final ImageView icon;
    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final TextView nameView;
    public final TextView infoView;
    public final View avatarView;
    public final MessengerButton actionButton;

    public ProfileSectionBinding(LinearLayout container, TextView birthday, ImageView birthdayIcon, ImageView blocked,
            ImageView family, TextView fullname, TextView memberSince, View xavatar, MessengerButton share) {
        this.container = container;
        this.text = birthday;
        this.icon = birthdayIcon;
        this.iconLeft = blocked;
        this.iconRight = family;
        this.nameView = fullname;
        this.infoView = memberSince;
        this.avatarView = xavatar;
        this.actionButton = share;
    }

    @Override
    public View getRoot() {
        return container;
    }
}
