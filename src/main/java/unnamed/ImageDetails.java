/*
 * Read-only accessors for an image's source token, width, title, corners, crop rectangle and
 * format.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

public interface ImageDetails {

    PatternToken getUrl();

    int getWidth();

    String getTitle();

    Point[] getCorners();

    Rect getCropRect();

    int getFormat();

}
