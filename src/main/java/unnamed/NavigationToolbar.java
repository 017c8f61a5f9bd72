package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * A screen's top bar view (ScreenToolbar.toolbarView): a MaterialToolbar whose navigation icon
 * follows a navigation mode. Mode -1 is the default: the up arrow shows exactly while a navigation
 * listener is set; any other mode is the drawable resource shown as the navigation icon.
 */
public class NavigationToolbar extends MaterialToolbar {
    private int navigationMode = -1;
    private OnClickListener navigationListener;

    public NavigationToolbar(Context context) {
        super(context);
    }

    public NavigationToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setNavigationMode(int mode) {
        this.navigationMode = mode;
        applyNavigationIcon();
    }

    @Override
    public void setNavigationOnClickListener(OnClickListener listener) {
        this.navigationListener = listener;
        applyNavigationIcon();
        super.setNavigationOnClickListener(listener);
    }

    private void applyNavigationIcon() {
        if (navigationMode != -1) {
            setNavigationIcon(navigationMode);
        } else if (navigationListener != null) {
            setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        } else {
            setNavigationIcon(null);
        }
    }
}
