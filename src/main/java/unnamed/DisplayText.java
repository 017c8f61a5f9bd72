package unnamed;

import android.content.res.Resources;

/**
 * A text shown for a catalog entry (item, location, emotion): a string resource or a text that
 * came with the catalog, resolved against the resources of the screen that shows it.
 */
public abstract class DisplayText {
    public abstract String resolve(Resources resources);
}
