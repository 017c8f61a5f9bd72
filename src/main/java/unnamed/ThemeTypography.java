package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

/**
 * The three text styles the app's dialogs use (TomComponentFactory.typography): a title, the body
 * and a caption, read from the current material3 typography (title medium, body medium, body small).
 */
public final class ThemeTypography {
    public final TextStyle title;
    public final TextStyle body;
    public final TextStyle caption;

    public ThemeTypography(TextStyle title, TextStyle body, TextStyle caption) {
        this.title = title;
        this.body = body;
        this.caption = caption;
    }

    public static ThemeTypography current(Composer composer) {
        Typography typography = ((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)).getTypography();
        return new ThemeTypography(typography.getTitleMedium(), typography.getBodyMedium(), typography.getBodySmall());
    }
}
