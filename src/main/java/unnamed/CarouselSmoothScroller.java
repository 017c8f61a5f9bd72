/*
 * A smooth scroller whose behaviour is fixed by the constructor. The two-argument form sets mode
 * 0, which reports zero distance and no scroll vector. The context-only form sets mode 1, which
 * changes only the scroll speed and otherwise defers to SnapSmoothScroller2.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSmoothScroller extends SnapSmoothScroller2 {
    public final int mode;

    @Override
    public int calculateDxToMakeVisible(
            View view,
            int snapPreference) {
        switch (mode) {
            case 0:
                return 0;
            default:
                return super.calculateDxToMakeVisible(
                        view,
                        snapPreference);
        }
    }

    @Override
    public int calculateDyToMakeVisible(
            View view,
            int snapPreference) {
        switch (mode) {
            case 0:
                return 0;
            default:
                return super.calculateDyToMakeVisible(
                        view,
                        snapPreference);
        }
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        switch (mode) {
            case 1:
                // Time per pixel scales inversely with screen density; at a densityDpi of 400 this
                // gives 0.25.
                return 100.0f / ((float) displayMetrics.densityDpi);
            default:
                return super.calculateSpeedPerPixel(displayMetrics);
        }
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        switch (mode) {
            case 0:
                // Returning null gives the scroller no direction toward the target position in
                // mode 0.
                return null;
            default:
                return super.computeScrollVectorForPosition(targetPosition);
        }
    }

    public CarouselSmoothScroller(CarouselLayoutManager carouselLayoutManager, Context context) {
        super(context);
        this.mode = 0;
    }

    public CarouselSmoothScroller(Context context) {
        super(context);
        this.mode = 1;
    }

}
