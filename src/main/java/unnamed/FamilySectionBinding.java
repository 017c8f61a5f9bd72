package unnamed;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.garvivel.messenger.coreui.view.AsyncSwitch;

/**
 * View binding of the contact dialog's included family section (R.id.family): its root and the
 * "is family" switch, which ContactDialogBinding finds inside it. variant is the tag of the
 * bindings of this shape that the dialog builds it as (0: the family section).
 */
public final class FamilySectionBinding implements ViewBinding {
    public final LinearLayout root;
    public final AsyncSwitch isFamily;
    public final int variant;

    public FamilySectionBinding(LinearLayout root, AsyncSwitch isFamily, int variant) {
        this.root = root;
        this.isFamily = isFamily;
        this.variant = variant;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
