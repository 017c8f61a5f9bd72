/*
 * Extends BaseViewAccess with getters for a close View and a Drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface HasViewAndDrawable extends BaseViewAccess {
    View getClose();

    Drawable getDrawable();
}
