/*
 * Drawable-style contract: draws onto a Canvas and reports duration, size and readiness.
 */
package unnamed;

import android.graphics.Canvas;

public interface ObserverTarget {
    void draw(Canvas canvas);

    long getDuration();

    int getHeight();

    int getWidth();

    boolean isReady();
}
