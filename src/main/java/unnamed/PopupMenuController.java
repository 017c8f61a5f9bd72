/*
 * Contract for a popup list: state check, dismissal, title, background, width, height, horizontal
 * offset, list position and a ListAdapter.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface PopupMenuController {
    boolean isShowing();

    int getHorizontalOffset();

    void setHorizontalOffset(int i);

    void dismiss();

    CharSequence getTitle();

    Drawable getBackground();

    void setTitle(CharSequence charSequence);

    void setBackgroundDrawable(Drawable drawable);

    void setWidth(int i);

    void setHeight(int i);

    void setSize(int i, int i2);

    int getListPosition();

    void setAdapter(ListAdapter listAdapter);
}
