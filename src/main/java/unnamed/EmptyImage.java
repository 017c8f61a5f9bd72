package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * What ImageContent.AsyncImage draws while its state holds no avatar yet: an empty box taking
 * the image's modifier, so the layout keeps the image's place.
 */
public final class EmptyImage {
    private EmptyImage() {
    }

    public static void render(Composer composer, Modifier modifier) {
        BoxKt.Box(modifier, composer, 0);
    }
}
