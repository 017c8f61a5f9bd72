/*
 * Declares key-down and key-up handlers on top of KeyEventBase, each taking an Android KeyEvent
 * and returning a boolean.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventHandler2 extends KeyEventBase {
    boolean handleKeyDown(KeyEvent event);
    boolean handleKeyUp(KeyEvent event);
}
