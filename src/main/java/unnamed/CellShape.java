package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * The shape AvatarBitmapRenderer paints for each dark cell of its grid (a circle, an inset
 * square): drawn with the paint into the cell whose top-left corner is (x, y).
 */
public interface CellShape {
    void draw(Canvas canvas, float x, float y, Paint paint);
}
