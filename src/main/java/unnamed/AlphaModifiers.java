package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;

/** Drawing a layout's content with an opacity (0 transparent, 1 opaque), handed on to Compose UI's alpha. */
public final class AlphaModifiers {
    private AlphaModifiers() {
    }

    public static Modifier alpha(Modifier modifier, float alpha) {
        return AlphaKt.alpha(modifier, alpha);
    }

    public static Modifier c(Modifier modifier, float alpha) {
        return AlphaKt.alpha(modifier, alpha);
    }
}
