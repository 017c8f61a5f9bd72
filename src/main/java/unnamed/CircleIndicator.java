/*
 * Draws an anti-aliased circle that fills a square cell of the given size.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class CircleIndicator implements CellShape {
    public final float radius;

    public CircleIndicator(int size) {
        this.radius = ((float) size) / 2.0f;
    }

    @Override
    public final void draw(Canvas canvas, float x, float y, Paint paint) {
        canvas.getClass();
        paint.getClass();
        paint.setAntiAlias(true);
        float f = this.radius;
        // (x, y) is the cell's top-left corner. For size 10 the radius is 5, so the circle is
        // centered at (x+5, y+5) and drawn with radius 4.5.
        canvas.drawCircle(x + f, y + f, f - 0.5f, paint);
    }
}
