package unnamed;

import androidx.compose.ui.graphics.ColorFilter;

/**
 * Compose's ColorFilter over a platform filter, keeping the platform filter where subclasses read
 * it.
 */
public class ColorFilterBase extends ColorFilter {
    public final android.graphics.ColorFilter nativeFilter;

    public ColorFilterBase(android.graphics.ColorFilter nativeFilter) {
        super(nativeFilter);
        this.nativeFilter = nativeFilter;
    }
}
