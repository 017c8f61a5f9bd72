/*
 * Menu click listener whose kind picks the action. Kind 0 passes a MenuAction's value to a
 * MenuItem2 callback. Any other kind launches a text classification from a Context. Both report
 * the click as handled.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class MenuItemClickHandler2 implements MenuItem.OnMenuItemClickListener {
    public final int kind;
    public final Object first;

    public final Object second;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                ((MenuItem2) obj2).callback.accept(((MenuAction) obj).value);
                return true;
            default:
                TextClassificationActions.launch((Context) obj2, (TextClassification) obj);
                return true;
        }
    }

    /**
     * first and second are cast according to kind, so they must match it or the click throws
     * ClassCastException.
     */
    public MenuItemClickHandler2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
}
