/*
 * Sets a view's frame content velocity, treating a platform that lacks the method as a silent
 * no-op.
 */
package unnamed;

import android.view.View;

public abstract class ViewVelocityHelper {
    public static void setContentVelocity(View view, float velocity) {
        try {
            view.setFrameContentVelocity(velocity);
        } catch (LinkageError ignored) {
            // method missing on this platform version
        }
    }
}
