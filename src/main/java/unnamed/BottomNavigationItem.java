/*
 * Supplies NavigationItemViewBase with the bottom-navigation item layout and default margin
 * dimension resources; construction only forwards the Context.
 */
package unnamed;

import android.content.Context;

import com.garvivel.android.messenger.R;

public final class BottomNavigationItem extends NavigationItemViewBase {
    @Override
    public int getItemDefaultMarginResId() {
        return R.dimen.design_bottom_navigation_margin;
    }

    @Override
    public int getItemLayoutResId() {
        return R.layout.design_bottom_navigation_item;
    }

    public BottomNavigationItem(Context context) {
        super(context);
    }
}
