package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

/**
 * Adds an action to a screen's top bar, the way a menu item is shown there: a button in the
 * settings' trailing slot, shown on the bound bar at once (an unbound bar reads it when
 * BaseScreenFragment binds it). The flags are a menu item's show-as-action flags: with
 * MenuItem.SHOW_AS_ACTION_WITH_TEXT the button shows the label beside the icon, else the icon
 * alone with the label as its content description.
 */
public class MenuActions {
    protected MenuActions() {
    }

    public static void add(ToolbarController state, int icon, int title, View.OnClickListener listener, int showAsAction) {
        Context context = state.owner.requireContext();
        CharSequence label = context.getText(title);
        View action;
        if ((showAsAction & MenuItem.SHOW_AS_ACTION_WITH_TEXT) != 0) {
            Button button = new Button(context, null, androidx.appcompat.R.attr.actionButtonStyle);
            button.setText(label);
            button.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0);
            action = button;
        } else {
            ImageButton button = new ImageButton(context, null, androidx.appcompat.R.attr.actionButtonStyle);
            button.setImageResource(icon);
            action = button;
        }
        action.setContentDescription(label);
        action.setOnClickListener(listener);
        state.trailing = action;
        BaseScreenFragment.ScreenHost bar = state.host;
        if (bar != null) {
            bar.bindTrailing(action);
        }
    }
}
