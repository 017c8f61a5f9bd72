/*
 * Base for view-group transitions: subclasses must implement appear and disappear, may override
 * the start and end hooks for back events, and carry appearing and disappearing flags.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class VisibilityTransition {
    public boolean appearing;
    public boolean disappearing;

    public abstract void appear(ViewGroup container);

    public abstract void disappear(ViewGroup container);

    // No-op by default.
    public void onStart(BackEventCompat backEvent, ViewGroup container) {
    }

    // No-op by default.
    public void onEnd(ViewGroup container) {
    }
}
