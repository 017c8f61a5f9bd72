/*
 * Combines static helpers with an abstract set of drag callbacks. The helpers lazily build and
 * cache a ContactPhone ImageVector in a static field, log messages under the NavController tag,
 * and remember an AnalyticsTracker in composition. Subclasses supply the capture, clamping,
 * state-change, position and release callbacks. The drag ranges default to zero and the capture
 * hook does nothing by default.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.Composer;
import android.content.Context;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;

public abstract class ViewDragCallback {
    /**
     * Null until buildContactPhoneIcon first completes; after that it is returned as is.
     */
    public static ImageVector contactPhoneIcon;
    public static ImageVector secondaryIcon;

    // Builds the "ContactPhone" vector icon once and caches it.
    public static final ImageVector buildContactPhoneIcon() {
        ImageVector vectorAsset = contactPhoneIcon;
        if (vectorAsset != null) {
            return vectorAsset;
        }
        AudioBarsPainter Builder = new AudioBarsPainter("ContactPhone", 40.0F, 40.0F, 960.0F, 960.0F, 0L, 0, false, 224);
        SolidBrush SolidBrush = new SolidBrush(ColorFactory.fromArgb(4278190080L));
        int defaultValue = ColorTokens.defaultValue;
        // The path starts at a fixed point, and each call below appends a node to
        // PathBuilder.nodes, which addPath consumes once the outline is complete.
        ObjectHolder PathBuilder = CanvasHelpers.createOffsetPoint(66.0f, 840.0f);
        PathBuilder.addArcTo(-27.0f, 0.0f, -46.83f, -19.83f);
        PathBuilder.addCubicTo(-0.67f, 800.33f, -0.67f, 773.33f);
        PathBuilder.addVerticalTo(-586.66f);
        PathBuilder.addArcTo(0.0f, -27.0f, 19.84f, -46.84f);
        PathBuilder.addCubicTo(39.0f, 120.0f, 66.0f, 120.0f);
        PathBuilder.addRelVerticalTo(827.33f);
        PathBuilder.addArcTo(27.0f, 0.0f, 46.84f, 19.83f);
        PathBuilder.addCubicTo(960.0f, 159.67f, 960.0f, 186.67f);
        PathBuilder.addVerticalTo(586.66f);
        PathBuilder.addArcTo(0.0f, 27.0f, -19.83f, 46.84f);
        PathBuilder.addCubicTo(920.33f, 840.0f, 893.33f, 840.0f);
        ItemFactory.addSegment(PathBuilder, 66.0f, 840.0f, 339.33f, 560.0f);
        PathBuilder.addArcTo(50.0f, 0.0f, 85.0f, -35.0f);
        PathBuilder.addRelLineTo(35.0f, -85.0f);
        PathBuilder.addArcTo(0.0f, -50.0f, -35.0f, -85.0f);
        PathBuilder.addRelLineTo(-85.0f, -35.0f);
        PathBuilder.addArcTo(-50.0f, 0.0f, -85.0f, 35.0f);
        PathBuilder.addRelLineTo(-35.0f, 85.0f);
        PathBuilder.addArcTo(0.0f, 50.0f, 35.0f, 85.0f);
        PathBuilder.addRelLineTo(85.0f, 35.0f);
        // addPathClose ends each subpath, so the icon is built from several closed shapes that
        // share one brush.
        PathBuilder.addPathClose();
        PathBuilder.addLineTo(757.33f, 728.0f);
        PathBuilder.addRelSmoothTo(835.33f, 650.67f);
        PathBuilder.addRelSmoothTo(777.33f, 570.0f);
        PathBuilder.addRelVerticalTo(-68.66f);
        PathBuilder.addArcTo(-6.67f, -22.67f, -11.0f, -42.83f);
        PathBuilder.addArcTo(-4.34f, -20.17f, -4.34f, -44.5f);
        PathBuilder.addArcTo(0.0f, -24.34f, 4.34f, -45.84f);
        PathBuilder.addArcTo(4.33f, -21.5f, 11.0f, -45.5f);
        PathBuilder.addRelVerticalTo(68.66f);
        PathBuilder.addMoveTo(58.0f, -80.66f);
        PathBuilder.addMoveTo(-78.0f, -77.34f);
        PathBuilder.addArcTo(-54.66f, 44.0f, -86.0f, 110.5f);
        PathBuilder.addCubicTo(640.0f, 410.33f, 640.0f, 482.67f);
        PathBuilder.addArcTo(0.0f, 71.66f, 31.33f, 136.5f);
        PathBuilder.addArcTo(31.34f, 64.83f, 86.0f, 108.83f);
        PathBuilder.addPathClose();
        PathBuilder.addLineTo(72.0f, 773.33f);
        PathBuilder.addRelVerticalTo(534.0f);
        PathBuilder.addArcTo(-44.0f, -71.0f, -114.0f, -111.83f);
        PathBuilder.addRelLineTo(-152.67f, -40.83f);
        PathBuilder.addArcTo(-82.0f, 0.0f, -153.0f, 40.83f);
        PathBuilder.addRelMoveTo(72.0f, 773.33f);
        PathBuilder.addPathClose();
        // All nodes go in as a single path with the solid brush and full fill alpha.
        AudioBarsPainter.addPath(Builder, (ArrayList) PathBuilder.nodes, 0, SolidBrush, 1.0F, null, 1.0f, 0.0F, 0, 0, 4.0F);
        ImageVector icon = Builder.build();
        // Storing the built icon lets later calls return it without repeating the path
        // construction.
        contactPhoneIcon = icon;
        return icon;
    }

    public abstract boolean tryCaptureView(View view, int i);

    public abstract int clampViewPositionHorizontal(View view, int i);

    public abstract int clampViewPositionVertical(View view, int i);

    /**
     * Both ranges default to 0; subclasses override them to report a draggable range.
     */
    public int getViewHorizontalDragRange(View view) {
        return 0;
    }

    public int getViewVerticalDragRange() {
        return 0;
    }

    /**
     * No-op by default, so subclasses need override it only to react to a capture.
     */
    public void onViewCaptured(View view, int i) {
    }

    public abstract void onViewDragStateChanged(int i);

    public abstract void onViewPositionChanged(View view, int i, int i2);

    public abstract void onViewReleased(View view, float f, float f2);

    public static void logNav(String message) {
        Log.i("NavController", message);
    }

    // Remembers a tracker created from the current context.
    public static final AnalyticsTracker obtainContext(Composer composer) {
        Context context = (Context) composer.consume(ResourcesKey.localContext);
        Object value = composer.rememberedValue();
        // Empty.VALUE marks an unused slot, so the tracker is created on first composition only.
        // Later recompositions return the remembered tracker even if the consumed context has
        // changed.
        if (value == Empty.VALUE) {
            value = AnalyticsTrackerFactory.create(context);
            composer.updateRememberedValue(value);
        }
        return (AnalyticsTracker) value;
    }
}
