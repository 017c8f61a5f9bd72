package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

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
        View action = actionView(state.owner.requireContext(), icon, title, listener, showAsAction);
        state.trailing = action;
        BaseScreenFragment.ScreenHost bar = state.host;
        if (bar != null) {
            bar.bindTrailing(action);
        }
    }

    /**
     * The activity form, for screens hosted under an activity's own app bar (the support action
     * bar NavigationHostActivity sets from its top app bar): the button becomes the bar's custom
     * view at its end, replacing any earlier one. An activity without a support action bar has no
     * bar to show it on.
     */
    public static void add(Activity activity, int icon, int title, View.OnClickListener listener, int showAsAction) {
        ActionBar bar = actionBar(activity);
        if (bar == null) {
            return;
        }
        View action = actionView(bar.getThemedContext(), icon, title, listener, showAsAction);
        bar.setCustomView(action, new ActionBar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        bar.setDisplayShowCustomEnabled(true);
    }

    /** Removes the action the activity form added to the activity's app bar, if any. */
    public static void hide(Activity activity) {
        ActionBar bar = actionBar(activity);
        if (bar == null) {
            return;
        }
        bar.setDisplayShowCustomEnabled(false);
        bar.setCustomView(null);
    }

    private static ActionBar actionBar(Activity activity) {
        if (activity instanceof AppCompatActivity) {
            return ((AppCompatActivity) activity).getSupportActionBar();
        }
        return null;
    }

    private static View actionView(Context context, int icon, int title, View.OnClickListener listener, int showAsAction) {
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
        return action;
    }
}
