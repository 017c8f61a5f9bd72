/*
 * Holds one point of a motion: its bounds, interpolation settings and custom attributes. setup
 * copies settings from a constraint, and setBounds stores position and size. setupRelative then
 * turns posX and posY into a distance and an angle from another point. calcPosition and
 * interpolate turn channel values, coded 1 to 4 for x, y, width and height, into a position
 * written to an output array. compareTo orders points by sortKey.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Set;

public final class MotionPoint implements Comparable {

    public static final String[] ATTRIBUTE_NAMES = {"position", "x", "y", "width", "height", "pathRotate"};

    public float sortKey;
    public float posX;
    public float posY;
    public float width;
    public float height;
    public ww4 anchor;
    public int interpolationType;
    public float progress;
    public float motionScale;
    public int transitionMode;
    public int pathMode;
    public float rotation;
    public w98 curve;
    public LinkedHashMap customAttributes;
    public int flags;
    public double[] values;
    public double[] velocities;

    public MotionPoint() {
        this.interpolationType = 0;
        this.progress = Float.NaN;
        this.transitionMode = -1;
        this.pathMode = -1;
        this.rotation = Float.NaN;
        this.curve = null;
        this.customAttributes = new LinkedHashMap<>();
        this.flags = 0;
        this.values = new double[18];
        this.velocities = new double[18];
    }

    // Leaves every field at its default value.
    public MotionPoint(int i) {}

    /**
     * Compares with NaN handling and a 1e-6 tolerance: differs(1f, 1.0000005f) is false,
     * differs(NaN, NaN) is false, and differs(NaN, 0f) is true.
     */
    public static boolean differs(float f, float f2) {
        if (!Float.isNaN(f) && !Float.isNaN(f2)) {
            return Math.abs(f - f2) > 1.0E-6f;
        }
        return Float.isNaN(f) != Float.isNaN(f2);
    }

    /**
     * Codes in iArr pick values from dArr (1 x, 2 y, 3 width, 4 height), and any absent code
     * leaves its value at 0. The zero-weighted terms drop out, so fArr[0] = x + f * width; for
     * example, x 10, width 20 and f 0.5 give 20.
     */
    public static void interpolate(
            float f,
            float f2,
            float[] fArr,
            int[] iArr,
            double[] dArr,
            double[] dArr2) {
        float f3 = 0.0f;
        float f4 = 0.0f;
        float f5 = 0.0f;
        float f6 = 0.0f;
        for (int i = 0; i < iArr.length; i++) {
            float f7 = (float) dArr[i];
            double d = dArr2[i];
            int i2 = iArr[i];
            if (i2 == 1) {
                f3 = f7;
            } else if (i2 == 2) {
                f5 = f7;
            } else if (i2 == 3) {
                f4 = f7;
            } else if (i2 == 4) {
                f6 = f7;
            }
        }
        float f8 = f3 - ((0.0f * f4) / 2.0f);
        float f9 = f5 - ((0.0f * f6) / 2.0f);
        fArr[0] = (((f4 * 1.0f) + f8) * f) + ((1.0f - f) * f8) + 0.0f;
        fArr[1] = (((f6 * 1.0f) + f9) * f2) + ((1.0f - f2) * f9) + 0.0f;
    }

    /**
     * Copies the constraint's motion settings and rotation. Then it adds each non-null custom
     * attribute whose rv3.E code is not 4, 5 or 7, in the order the key set yields them.
     */
    public final void setup(ak3 constraint) {
        this.anchor = ww4.d(constraint.d.d);
        ck3 motion = constraint.d;
        this.transitionMode = motion.e;
        this.pathMode = motion.b;
        this.progress = motion.h;
        this.interpolationType = motion.f;
        this.rotation = constraint.e.C;
        for (String str : (Set<String>) constraint.g.keySet()) {
            qj3 attribute = (qj3) constraint.g.get(str);
            if (attribute != null) {
                int i = rv3.E(attribute.c);
                if (i != 4 && i != 5 && i != 7) {
                    this.customAttributes.put(str, attribute);
                }
            }
        }
    }

    /**
     * Starts from the stored bounds and overrides them by code, as interpolate does. When a curve
     * is set, x and y are read as distance and angle, offset by sin(angle) * distance and
     * -cos(angle) * distance from the first two values pathCurve.b writes. The centre is written
     * to fArr[i] and fArr[i + 1].
     */
    public final void calcPosition(
            double d, int[] iArr, double[] dArr, float[] fArr, int i) {
        float f = this.posX;
        float f2 = this.width;
        float f3 = this.posY;
        float f4 = this.height;
        for (int i2 = 0; i2 < iArr.length; i2++) {
            float f5 = (float) dArr[i2];
            int i3 = iArr[i2];
            if (i3 == 1) {
                f = f5;
            } else if (i3 == 2) {
                f3 = f5;
            } else if (i3 == 3) {
                f2 = f5;
            } else if (i3 == 4) {
                f4 = f5;
            }
        }
        w98 pathCurve = this.curve;
        if (pathCurve != null) {
            float[] fArr2 = new float[2];
            pathCurve.b(d, fArr2, new float[2]);
            float f6 = fArr2[0];
            float f7 = fArr2[1];
            double d2 = f;
            double d3 = f3;
            f = (float) (((Math.sin(d3) * d2) + f6) - (f2 / 2.0f));
            f3 = (float) ((f7 - (Math.cos(d3) * d2)) - (f4 / 2.0f));
        }
        fArr[i] = f + (f2 / 2.0f) + 0.0f;
        fArr[i + 1] = f3 + (f4 / 2.0f) + 0.0f;
    }

    /**
     * Sorts ascending by sortKey using Float.compare, which places NaN after every number. A
     * non-MotionPoint argument throws ClassCastException.
     */
    @Override
    public final int compareTo(Object obj) {
        return Float.compare(this.sortKey, ((MotionPoint) obj).sortKey);
    }

    public final void setBounds(float f, float f2, float f3, float f4) {
        this.posX = f;
        this.posY = f2;
        this.width = f3;
        this.height = f4;
    }

    /**
     * Call this once, after both points have bounds, because it overwrites posX and posY with the
     * distance and angle between the two centres. The added pi/2 makes calcPosition invert it: for
     * example, dx 0 and dy -50 give distance 50 and angle 0, which map back to an offset of (0,
     * -50). A set rotation, given in degrees, replaces the computed angle.
     */
    public final void setupRelative(w98 pathCurve, MotionPoint motionPoint) {
        double d2 = (this.posX + (this.width / 2.0f)) - motionPoint.posX - (motionPoint.width / 2.0f);
        double d3 = ((this.posY + (this.height / 2.0f)) - motionPoint.posY) - (motionPoint.height / 2.0f);
        this.curve = pathCurve;
        this.posX = (float) Math.hypot(d3, d2);
        if (Float.isNaN(this.rotation)) {
            this.posY = (float) (Math.atan2(d3, d2) + 1.5707963267948966d);
        } else {
            this.posY = (float) Math.toRadians(this.rotation);
        }
    }
}
