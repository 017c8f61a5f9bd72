/*
 * Holds color-token and alpha constants, several of them aliases of others, alongside three
 * camera2 helpers. meteringRectangles turns normalized metering points into weighted rectangles
 * inside a crop region. createOption wraps a CaptureRequest key as a named option, and
 * toRequestMap reads option values back into a map keyed by CaptureRequest.Key.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.util.Rational;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public abstract class CameraDefaults {
    public static final float disabledAlpha = 0.38f;
    public static final ColorToken primaryColor = ColorToken.Primary;
    public static final ColorToken onSurfaceColor = ColorToken.OnSurface;
    public static final float hoverAlpha = 0.1f;
    public static final ColorToken onSurfaceVariantColor = ColorToken.OnSurfaceVariant;
    public static final float disabledContentAlpha = 0.38f;
    public static final float fullAlpha = 1.0f;
    public static final ColorToken onPrimaryColor = ColorToken.OnPrimary;
    /**
     * containerColor and contentColor alias the primary and on-primary tokens, and iconColor
     * aliases on-surface-variant.
     */
    public static final ColorToken containerColor = primaryColor;
    public static final ColorToken contentColor = onPrimaryColor;
    public static final ColorToken surfaceContainerColor = ColorToken.SurfaceContainer;
    public static final ColorToken iconColor = onSurfaceVariantColor;

    public static ColorToken getPrimaryColor() {
        return primaryColor;
    }

    public static ColorToken getOnSurfaceColor() {
        return onSurfaceColor;
    }

    public static float getHoverAlpha() {
        return hoverAlpha;
    }

    public static ColorToken getOnSurfaceVariantColor() {
        return onSurfaceVariantColor;
    }

    public static float getDisabledContentAlpha() {
        return disabledContentAlpha;
    }

    public static float getFullAlpha() {
        return fullAlpha;
    }

    public static ColorToken getOnPrimaryColor() {
        return onPrimaryColor;
    }

    public static List meteringRectangles(List meteringPoints, int maxRegionCount, Rect cropRegion, Rational defaultAspectRatio, int rotationDegrees, CoordinateMapper coordinateMapper) {
        meteringPoints.getClass();
        cropRegion.getClass();
        // No points, or a limit of zero, returns Collections2.INSTANCE without scanning anything.
        if (meteringPoints.isEmpty() || maxRegionCount == 0) {
            return Collections2.INSTANCE;
        }
        ArrayList meteringRectangles = new ArrayList();
        Rational rational = new Rational(cropRegion.width(), cropRegion.height());
        for (ZoomParams zoomParams : (List<ZoomParams>) meteringPoints) {
            // The limit counts only the rectangles produced, so points skipped below do not use up
            // slots.
            if (meteringRectangles.size() >= maxRegionCount) {
                break;
            }
            float f = zoomParams.minZoom;
            // Points whose minZoom or maxZoom falls outside 0 to 1 are dropped.
            if (f >= 0.0f && f <= 1.0f) {
                float f2 = zoomParams.maxZoom;
                if (f2 >= 0.0f && f2 <= 1.0f) {
                    Rational rational2 = zoomParams.aspectRatio;
                    if (rational2 == null) {
                        rational2 = defaultAspectRatio;
                    }
                    // The point is mapped with the given rotation before the aspect correction and
                    // sizing below.
                    PointF map = coordinateMapper.map(zoomParams, rotationDegrees);
                    // Adjust the point when its aspect ratio differs from the crop region's.
                    PointF pointF;
                    if (!rational2.equals(rational)) {
                        // Let r be the wider ratio divided by the narrower one; the coordinate
                        // becomes (c + (r - 1) / 2) / r. For a 16:9 point in a 4:3 crop, r = 4/3,
                        // so y = 0 maps to 0.125 and y = 0.5 stays 0.5. The else branch does the
                        // same to x.
                        if (rational2.compareTo(rational) > 0) {
                            pointF = new PointF(map.x, map.y);
                            float ratio = (float) (rational2.doubleValue() / rational.doubleValue());
                            pointF.y = 1.0f / ratio * ((float) ((ratio - 1.0) / 2.0) + pointF.y);
                        } else {
                            pointF = new PointF(map.x, map.y);
                            float ratio = (float) (rational.doubleValue() / rational2.doubleValue());
                            pointF.x = 1.0f / ratio * ((float) ((ratio - 1.0) / 2.0) + pointF.x);
                        }
                    } else {
                        pointF = new PointF(map.x, map.y);
                    }
                    float f3 = zoomParams.zoom;
                    // The rectangle is zoom times the crop size and is centered on the mapped
                    // point. For crop (0, 0, 4000, 3000), zoom 0.1 and point (0.5, 0.5), the
                    // rectangle is (1800, 1350, 2200, 1650).
                    int width = (int) (f3 * cropRegion.width());
                    int height = (int) (f3 * cropRegion.height());
                    float width2 = cropRegion.left + (pointF.x * cropRegion.width());
                    float height2 = cropRegion.top + (pointF.y * cropRegion.height());
                    int i2 = (int) width2;
                    int i3 = width / 2;
                    int i4 = (int) height2;
                    int i5 = height / 2;
                    Rect rect = new Rect(i2 - i3, i4 - i5, i2 + i3, i4 + i5);
                    // Each edge is clamped to the crop bounds by Queries.clamp, so a rectangle
                    // near a border is cut down to the crop region.
                    rect.left = Queries.clamp(rect.left, cropRegion.left, cropRegion.right);
                    rect.right = Queries.clamp(rect.right, cropRegion.left, cropRegion.right);
                    rect.top = Queries.clamp(rect.top, cropRegion.top, cropRegion.bottom);
                    rect.bottom = Queries.clamp(rect.bottom, cropRegion.top, cropRegion.bottom);
                    // Every rectangle gets weight 1000, the highest weight MeteringRectangle
                    // accepts.
                    meteringRectangles.add(new MeteringRectangle(rect, 1000));
                }
            }
        }
        return meteringRectangles;
    }

    public static final CameraOption createOption(CaptureRequest.Key key) {
        key.getClass();
        // The option id is the fixed prefix plus the key name. The key itself is kept as the
        // option's token so toRequestMap can recover it.
        String str = "camera2.captureRequest.option." + key.getName();
        return new CameraOption(str, Object.class, key);
    }

    public static final LinkedHashMap toRequestMap(CaptureOptions captureOptions) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Options whose stored key is not a CaptureRequest.Key, or whose value is null, are left
        // out. The LinkedHashMap keeps the order in which keys() yields them.
        for (CameraOption cameraOption : (Set<CameraOption>) captureOptions.keys()) {
            Object key = cameraOption.key;
            CaptureRequest.Key key2 = null;
            if (key instanceof CaptureRequest.Key) {
                key2 = (CaptureRequest.Key) key;
            }
            if (key2 == null) {
                continue;
            } else {
                Object valueOrDefault = captureOptions.value(cameraOption);
                if (valueOrDefault != null) {
                    linkedHashMap.put(key2, valueOrDefault);
                }
            }
        }
        return linkedHashMap;
    }
}
