/*
 * Lets callers set a button's tint list and tint mode, and read back the tint list.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface ButtonTintHost {
    void setSupportButtonTintList(ColorStateList tint);
    ColorStateList getSupportButtonTintList();
    void setSupportButtonTintMode(PorterDuff.Mode tintMode);
}
