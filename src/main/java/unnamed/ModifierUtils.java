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
}
