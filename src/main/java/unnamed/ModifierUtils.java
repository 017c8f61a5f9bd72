package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

/** The base of a chat list row's modifier (SettingsContent): the row fills the list's width. */
public final class ModifierUtils {
    private ModifierUtils() {
    }

    public static Modifier base(Modifier modifier) {
        return SizeKt.fillMaxWidth(modifier, 1.0F);
    }

    /**
     * The app's content width (Modifiers.fillWidth), under the name the chats list's archived-chats
     * row (ChatListContent kind 0) reads it by.
     */
    public static Modifier rememberModifier(Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        return Modifiers.fillWidth(modifier, composer, changed);
    }
}
