package databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** The invite screen's help banner (InviteBinding.helpBanner): its text view is its root. */
public final class InviteHelpBannerBinding implements ViewBinding {
    private final TextView rootView;

    public InviteHelpBannerBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }
}
