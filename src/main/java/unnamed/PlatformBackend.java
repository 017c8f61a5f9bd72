package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/**
 * androidx.window's BoundsHelper under the name VersionedBackend picks it by: one implementation
 * per range of API levels, each measuring the bounds of the activity's window its own way.
 */
public interface PlatformBackend {
    Rect getUsableScreenRect(Activity activity);
}
