package unnamed;

import androidx.compose.ui.input.key.Key_androidKt;

/**
 * Compose's key codes (androidx.compose.ui.input.key.Key) under the name the key handlers use.
 */
public final class KeyCodes {
    private KeyCodes() {
    }

    /** The Compose key (a packed long) of an Android key code, as Key(nativeKeyCode) gives it. */
    public static long fromNativeCode(int nativeKeyCode) {
        return Key_androidKt.Key(nativeKeyCode);
    }
}
