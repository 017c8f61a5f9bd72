/*
 * Holds one path command as a letter plus its float parameters. It also turns an elliptical arc,
 * given by endpoints, radii, x-axis rotation and the large-arc and sweep flags, into cubic Bézier
 * segments appended to an android.graphics.Path. appendArc solves for the center in a space where
 * the ellipse is a unit circle, fixes the sweep direction, maps the center back and emits one
 * cubic per slice of at most 45 degrees.
 */
package unnamed;

import android.graphics.Path;
import android.util.Log;

public final class PathCommand {
    public char type;
    public final float[] params;

    public PathCommand(char type, float[] params) {
        this.type = type;
        this.params = params;
    }

    /**
     * Appends an elliptical arc to the path as a series of cubic curves.
     */
    public static void appendArc(Path path, float startX, float startY, float endX, float endY, float radiusX,
            float radiusY, float rotation, boolean largeArc, boolean sweep) {
        double rotationRadians = Math.toRadians(rotation);
        double cos = Math.cos(rotationRadians);
        double sin = Math.sin(rotationRadians);
        double currentX = startX;
        double currentY = startY;
        double rx = radiusX;
        // Both endpoints are rotated by minus the rotation angle and divided by the radii, so the
        // ellipse becomes a unit circle; x0,y0 is the start and x1,y1 the end in that space.
        double x0 = (currentY * sin + currentX * cos) / rx;
        double ry = radiusY;
        double y0 = (currentY * cos + -startX * sin) / ry;
        double targetY = endY;
        double x1 = (targetY * sin + endX * cos) / rx;
        double y1 = (targetY * cos + -endX * sin) / ry;
        double deltaX = x0 - x1;
        double deltaY = y0 - y1;
        double midX = (x0 + x1) / 2.0;
        double midY = (y0 + y1) / 2.0;
        double distanceSquared = deltaY * deltaY + deltaX * deltaX;
        // Identical endpoints define no arc, so nothing is appended.
        if (distanceSquared == 0.0) {
            Log.w("PathParser", " Points are coincident");
            return;
        }
        // On a unit circle the center lies sqrt(1 - d²/4) from the chord midpoint, where d is the
        // chord length; root is that distance divided by d, and a negative discriminant means d
        // exceeds the diameter 2.
        double discriminant = 1.0 / distanceSquared - 0.25;
        if (discriminant < 0.0) {
            // Radii too small: scale them up and retry.
            Log.w("PathParser", "Points are too far apart " + distanceSquared);
            // Growing the radii by d/1.99999 makes the recursive call see a chord just under 2:
            // with d² = 9, scale ≈ 1.500008 and the new unit-space chord ≈ 1.99999.
            float scale = (float) (Math.sqrt(distanceSquared) / 1.99999);
            appendArc(path, startX, startY, endX, endY, radiusX * scale, scale * radiusY, rotation, largeArc, sweep);
            return;
        }
        double root = Math.sqrt(discriminant);
        double offsetX = root * deltaX;
        double offsetY = root * deltaY;
        double centerX;
        double centerY;
        // (-offsetY, offsetX) is perpendicular to the chord with length sqrt(1 - d²/4); equal
        // flags put the center on one side of the chord, differing flags on the other.
        if (largeArc == sweep) {
            centerX = midX - offsetY;
            centerY = midY + offsetX;
        } else {
            centerX = midX + offsetY;
            centerY = midY - offsetX;
        }
        double startAngle = Math.atan2(y0 - centerY, x0 - centerX);
        double sweepAngle = Math.atan2(y1 - centerY, x1 - centerX) - startAngle;
        // Forces the sign of the sweep to match the flag: sweep true with -π/2 becomes 3π/2, and
        // sweep false with π/2 becomes -3π/2.
        if (sweep != sweepAngle >= 0.0) {
            if (sweepAngle > 0.0) {
                sweepAngle -= 6.283185307179586;
            } else {
                sweepAngle += 6.283185307179586;
            }
        }
        double scaledCenterX = centerX * rx;
        double scaledCenterY = centerY * ry;
        // Undoes the unit-circle mapping for the center by scaling with the radii and then
        // rotating by the rotation angle.
        double cx = scaledCenterX * cos - scaledCenterY * sin;
        double cy = scaledCenterY * cos + scaledCenterX * sin;
        // One segment per π/4 of sweep, rounded up: 3π/2 gives 6 segments and a 30-degree sweep
        // gives 1.
        int segments = (int) Math.ceil(Math.abs(sweepAngle * 4.0 / 3.141592653589793));
        double cosTheta = Math.cos(rotationRadians);
        double sinTheta = Math.sin(rotationRadians);
        double cosStart = Math.cos(startAngle);
        double sinStart = Math.sin(startAngle);
        double negRx = -rx;
        double negRxCos = negRx * cosTheta;
        double rySin = ry * sinTheta;
        // derivativeX/derivativeY is the derivative of the ellipse point at startAngle, the
        // tangent that the first control point follows.
        double derivativeX = negRxCos * sinStart - rySin * cosStart;
        double negRxSin = negRx * sinTheta;
        double ryCos = ry * cosTheta;
        double segmentAngle = sweepAngle / segments;
        double derivativeY = cosStart * ryCos + sinStart * negRxSin;
        int segment = 0;
        while (segment < segments) {
            double angle = startAngle + segmentAngle;
            double sinAngle = Math.sin(angle);
            double cosAngle = Math.cos(angle);
            double pointX = rx * cosTheta * cosAngle + cx - rySin * sinAngle;
            double pointY = ryCos * sinAngle + (rx * sinTheta * cosAngle + cy);
            double nextDerivativeX = negRxCos * sinAngle - rySin * cosAngle;
            double nextDerivativeY = cosAngle * ryCos + sinAngle * negRxSin;
            double delta = angle - startAngle;
            double tan = Math.tan(delta / 2.0);
            double sinDelta = Math.sin(delta);
            // For delta = π/4: tan ≈ 0.41421, sqrt(4.51472) ≈ 2.12479, so alpha ≈ 1.12479 ×
            // 0.70711 / 3 ≈ 0.26512.
            double alpha = (Math.sqrt(tan * 3.0 * tan + 4.0) - 1.0) * sinDelta / 3.0;
            path.rLineTo(0.0F, 0.0F);
            path.cubicTo((float) (derivativeX * alpha + currentX), (float) (derivativeY * alpha + currentY),
                    (float) (pointX - alpha * nextDerivativeX), (float) (pointY - alpha * nextDerivativeY),
                    (float) pointX, (float) pointY);
            segment++;
            // End point, angle and tangent become the next segment's start, so consecutive cubics
            // share endpoints and tangent directions.
            currentY = pointY;
            startAngle = angle;
            derivativeY = nextDerivativeY;
            currentX = pointX;
            derivativeX = nextDerivativeX;
        }
    }

    public PathCommand(PathCommand other) {
        this.type = other.type;
        float[] source = other.params;
        this.params = FloatArrays.copyOf(source.length, source);
    }
}
