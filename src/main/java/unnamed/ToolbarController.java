package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import com.garvivel.android.messenger.R;

/**
 * A screen's top bar settings: its header, content and extension and the leading and trailing
 * slots, with the bar they are shown in while the screen is the current one (host; null
 * otherwise). A change made while a bar is bound goes to the bar at once; an unbound bar reads the
 * settings when BaseScreenFragment binds it.
 */
public class ToolbarController {
    /** The screen these settings belong to; the back arrow goes back in its activity. */
    public final Fragment owner;
    public BaseScreenFragment.ScreenHost host;
    public CharSequence header;
    public View content;
    public ScreenExtension extension;
    public View leading;
    public View trailing;

    public ToolbarController(Fragment owner) {
        this.owner = owner;
    }

    /** Makes the title the header and shows it on the bound bar. */
    public final void setTitle(CharSequence title) {
        this.header = title;
        BaseScreenFragment.ScreenHost bar = this.host;
        if (bar != null) {
            bar.bindHeader(title);
        }
    }

    /**
     * Puts a back arrow in the leading slot and shows it on the bound bar. A tap goes back as the
     * system back button does, through the owner's activity.
     */
    public final void showBack() {
        Fragment fragment = this.owner;
        Context context = fragment.requireContext();
        ImageButton button = new ImageButton(context, null, androidx.appcompat.R.attr.toolbarNavigationButtonStyle);
        button.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        button.setContentDescription(context.getText(R.string.back));
        button.setOnClickListener(v -> fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed());
        this.leading = button;
        BaseScreenFragment.ScreenHost bar = this.host;
        if (bar != null) {
            bar.bindLeading(button);
        }
    }
}
