/*
 * Paints debug lines over a RecyclerView for each entry in keylines, for a carousel layout. The
 * constructor sets a stroke width and one color constant, but each draw pass replaces the width
 * with a dimension resource and sets a blended color per keyline. The layout manager decides the
 * line's direction.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.garvivel.android.messenger.R;

import java.util.Collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CarouselDebugDecoration extends tka {
    public final Paint paint;
    public final List keylines;

    public CarouselDebugDecoration() {
        Paint paint = new Paint();
        this.paint = paint;
        this.keylines = Collections.unmodifiableList(new ArrayList());
        paint.setStrokeWidth(5.0f);
        paint.setColor(-65281);
    }

    // Draws one line per keyline to debug the carousel layout.
    @Override
    public final void f(Canvas canvas, RecyclerView recyclerView) {
        // Read again on every pass, so the constructor's 5.0f only applies until the first draw.
        float dimension = recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width);
        Paint paint = this.paint;
        paint.setStrokeWidth(dimension);
        Collection collection = this.keylines;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            q37 keyline = (q37) it.next();
            keyline.getClass();
            // With fraction 0, inverse is 1 and each channel is first*1 + second*0, so the color
            // always equals the first constant.
            float fraction = 0.0f;
            float inverse = 1 - fraction;
            ThreadLocal colorTempArray = c93.a;
            paint.setColor(Color.argb((int) ((Color.alpha(-65281) * inverse) + (Color.alpha(-16776961) * fraction)), (int) ((Color.red(-65281) * inverse) + (Color.red(-16776961) * fraction)), (int) ((Color.green(-65281) * inverse) + (Color.green(-16776961) * fraction)), (int) ((Color.blue(-65281) * inverse) + (Color.blue(-16776961) * fraction))));
            // When G0 is true, the line runs along x = 0 between q.l and q.e; otherwise it runs
            // along y = 0 between q.g and q.h.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).G0()) {
                canvas.drawLine(0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.l(), 0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.e(), paint);
            } else {
                canvas.drawLine(((CarouselLayoutManager) recyclerView.getLayoutManager()).q.g(), 0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.h(), 0.0f, paint);
            }
        }
    }
}
