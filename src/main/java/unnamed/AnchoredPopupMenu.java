package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

/**
 * AppCompat's PopupMenu under the name ContactActionListener uses: anchored to the tapped view, its menu in
 * {@link #menu} once {@link #setup()} ran, and each tapped item handed to {@link #onItemClick}.
 */
public class AnchoredPopupMenu extends PopupMenu {
    public Menu menu;
    public PopupMenu.OnMenuItemClickListener onItemClick;

    public AnchoredPopupMenu(Context context, View anchor) {
        super(context, anchor);
    }

    /** Takes the popup's menu and routes its item taps to the handler set in onItemClick. */
    public final void setup() {
        this.menu = getMenu();
        setOnMenuItemClickListener(this::dispatch);
    }

    private boolean dispatch(MenuItem item) {
        return this.onItemClick != null && this.onItemClick.onMenuItemClick(item);
    }
}
