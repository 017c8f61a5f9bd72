/*
 * Single-method callback that receives the updated MenuBuilder in onMenuUpdated.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuChangeListener {
    void onMenuUpdated(MenuBuilder menu);
}
