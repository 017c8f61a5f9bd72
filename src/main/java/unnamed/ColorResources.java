package unnamed;

import androidx.core.content.ContextCompat;

/**
 * AndroidX's ContextCompat under the name the note views call it by
 * (ColorResources.getColorStateList is ContextCompat's own static member).
 */
public class ColorResources extends ContextCompat {
    protected ColorResources() {
    }
}
