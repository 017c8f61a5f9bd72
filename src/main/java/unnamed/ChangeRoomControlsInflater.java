/*
 * Function3 that inflates the change-room controls layout into a ChangeRoomControlsBinding and
 * attaches it to the parent only when asked. If a required view is missing, it reports the first
 * one it cannot find by resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.garvivel.android.messenger.R;
import kotlin.jvm.functions.Function3;

public final class ChangeRoomControlsInflater extends FunctionRef implements Function3 {
    public static final ChangeRoomControlsInflater BINDING_FACTORY = new ChangeRoomControlsInflater(3, ChangeRoomControlsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/garvivel/messenger/changeroom/databinding/ChangeRoomControlsBinding;", 0);

    public ChangeRoomControlsInflater(final int $receiver, final Class clazz, final String s, final String s2, final int n) {
        super($receiver, clazz, s, s2, n);
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final LayoutInflater layoutInflater = (LayoutInflater) o;
        final ViewGroup list = (ViewGroup) o2;
        final boolean b = (Boolean) o3;
        // getClass forces a NullPointerException at this point if the inflater is null.
        layoutInflater.getClass();
        // Inflated with attachToRoot false, so the view joins the parent only through the explicit
        // addView when the third argument is true.
        final View inflate = layoutInflater.inflate(R.layout.change_room_controls, list, false);
        if (b) {
            list.addView(inflate);
        }
        // n tracks the id currently being checked so the error names the missing view; if
        // categories is found but items is not, n becomes R.id.items and the message names items.
        int n = R.id.categories;
        RecyclerView categories = (RecyclerView) ViewLookup.findById(inflate, R.id.categories);
        if (categories != null) {
            n = R.id.items;
            RecyclerView items = (RecyclerView) ViewLookup.findById(inflate, R.id.items);
            if (items != null) {
                return new ChangeRoomControlsBinding((LinearLayout) inflate, categories, items);
            }
        }
        ErrorLog.raise("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
        // Reached only when ErrorLog.raise returns instead of throwing.
        return null;
    }
}
