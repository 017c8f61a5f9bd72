/*
 * Combines a dead-key accent with the next typed character. The only state is the accent
 * remembered between two calls of handleKeyEvent.
 */
package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

public final class DeadKeyHandler {

    public Integer pendingDeadKey;

    public final Integer handleKeyEvent(KeyEvent keyEvent) {
        int unicodeChar = ChildAccountKt.getUnicodeChar(keyEvent);
        // A set sign bit marks an accent: its code without that bit is remembered, and null is
        // returned because no character is produced yet.
        if ((Integer.MIN_VALUE & unicodeChar) != 0) {
            this.pendingDeadKey = Integer.valueOf(unicodeChar & Integer.MAX_VALUE);
            return null;
        }
        Integer num2 = this.pendingDeadKey;
        if (num2 != null) {
            this.pendingDeadKey = null;
            // getDeadChar returns 0 when the accent and character have no combined form; the plain
            // character is then returned and the accent is dropped.
            int deadChar = KeyCharacterMap.getDeadChar(num2.intValue(), unicodeChar);
            Integer num3 = deadChar != 0 ? Integer.valueOf(deadChar) : null;
            return Integer.valueOf(num3 != null ? num3.intValue() : unicodeChar);
        }
        return unicodeChar;
    }

}
