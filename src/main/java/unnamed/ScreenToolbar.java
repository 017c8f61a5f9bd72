package unnamed;

import android.view.View;

/**
 * A screen's toolbar state: its title, subtitle, navigation mode and navigation listener, kept
 * while no bar is shown for the screen, with the bar they go to while one is (toolbarView; null
 * otherwise). A setting made through the setters while a bar is bound goes to it at once.
 */
public final class ScreenToolbar {
    public CharSequence title;
    public CharSequence subtitle;
    /** -1: the default navigation icon (NavigationToolbar.setNavigationMode). */
    public int navigationMode = -1;
    public View.OnClickListener navigationListener;
    public NavigationToolbar toolbarView;

    public final void setTitle(CharSequence title) {
        this.title = title;
        NavigationToolbar view = this.toolbarView;
        if (view != null) {
            view.setTitle(title);
        }
    }

    public final void setNavigationListener(View.OnClickListener listener) {
        this.navigationListener = listener;
        NavigationToolbar view = this.toolbarView;
        if (view != null) {
            view.setNavigationOnClickListener(listener);
        }
    }
}
