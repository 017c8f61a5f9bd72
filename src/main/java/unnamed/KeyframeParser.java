package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Reads one keyframe: either a static value, or an object with a start frame (t), start and end
 * values (s, e), easing control points (o, i), a hold flag (h) and path control points (to, ti).
 */
public abstract class KeyframeParser {
    public static final JsonReader.Options NAMES = JsonReader.Options.of("t", "s", "e", "o", "i", "h", "to", "ti");
    public static final JsonReader.Options AXIS_NAMES = JsonReader.Options.of("x", "y");

    /** Exported files sometimes hold huge control points, which make PathInterpolator hang. */
    public static final float MAX_CONTROL_POINT = 100.0f;
    public static final Interpolator LINEAR = new LinearInterpolator();

    /** Interpolators are shared between keyframes with the same control points. */
    public static final HashMap interpolatorCache = new HashMap();

    /**
     * animated: the value is a keyframe object rather than a bare value. multiDimensional: x and y
     * may ease separately.
     */
    public static Keyframe parse(JsonReader reader, LottieComposition composition, float scale, JsonValueParser valueParser, boolean animated, boolean multiDimensional) throws IOException {
        if (!animated) {
            return new Keyframe(valueParser.parse(reader, scale));
        }
        float startFrame = 0.0f;
        Object startValue = null;
        Object endValue = null;
        boolean hold = false;
        PointF controlOut = null;
        PointF controlIn = null;
        // [x, y] control points per axis, when the easing is written per axis.
        PointF[] axisOut = null;
        PointF[] axisIn = null;
        PointF pathStart = null;
        PointF pathEnd = null;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    startFrame = (float) reader.nextDouble();
                    break;
                case 1:
                    startValue = valueParser.parse(reader, scale);
                    break;
                case 2:
                    endValue = valueParser.parse(reader, scale);
                    break;
                case 3:
                    if (multiDimensional && reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
                        axisOut = readAxisPoints(reader);
                    } else {
                        // Easing points are fractions, so only multi-dimensional ones are scaled.
                        controlOut = JsonUtils.readPoint(reader, multiDimensional ? scale : 1.0f);
                    }
                    break;
                case 4:
                    if (multiDimensional && reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
                        axisIn = readAxisPoints(reader);
                    } else {
                        controlIn = JsonUtils.readPoint(reader, multiDimensional ? scale : 1.0f);
                    }
                    break;
                case 5:
                    hold = reader.nextInt() == 1;
                    break;
                case 6:
                    pathStart = JsonUtils.readPoint(reader, scale);
                    break;
                case 7:
                    pathEnd = JsonUtils.readPoint(reader, scale);
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        Interpolator interpolator = null;
        Interpolator xInterpolator = null;
        Interpolator yInterpolator = null;
        if (hold) {
            // A held keyframe keeps its start value until the next keyframe.
            endValue = startValue;
            interpolator = LINEAR;
        } else if (controlOut != null && controlIn != null) {
            interpolator = interpolatorFor(controlOut, controlIn);
        } else if (axisOut != null && axisIn != null) {
            xInterpolator = interpolatorFor(axisOut[0], axisIn[0]);
            yInterpolator = interpolatorFor(axisOut[1], axisIn[1]);
        } else {
            interpolator = LINEAR;
        }

        Keyframe keyframe;
        if (xInterpolator != null) {
            keyframe = new Keyframe(composition, startValue, endValue, xInterpolator, yInterpolator, startFrame);
        } else {
            keyframe = new Keyframe(composition, startValue, endValue, interpolator, startFrame, null);
        }
        keyframe.pathStartPoint = pathStart;
        keyframe.pathEndPoint = pathEnd;
        return keyframe;
    }

    /**
     * Reads {"x": .., "y": ..} where each coordinate is a number (both axes alike) or an array of
     * the x-axis and y-axis values. Returns the x-axis point and the y-axis point.
     */
    public static PointF[] readAxisPoints(JsonReader reader) throws IOException {
        float[] xs = {0.0f, 0.0f};
        float[] ys = {0.0f, 0.0f};
        reader.beginObject();
        while (reader.hasNext()) {
            int name = reader.selectName(AXIS_NAMES);
            if (name == 0) {
                readAxisPair(reader, xs);
            } else if (name == 1) {
                readAxisPair(reader, ys);
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return new PointF[]{new PointF(xs[0], ys[0]), new PointF(xs[1], ys[1])};
    }

    public static void readAxisPair(JsonReader reader, float[] out) throws IOException {
        if (reader.peek() == JsonReader.Token.NUMBER) {
            out[0] = (float) reader.nextDouble();
            out[1] = out[0];
            return;
        }
        reader.beginArray();
        out[0] = (float) reader.nextDouble();
        out[1] = reader.peek() == JsonReader.Token.NUMBER ? (float) reader.nextDouble() : out[0];
        reader.endArray();
    }

    public static Interpolator interpolatorFor(PointF controlOut, PointF controlIn) {
        float x1 = clamp(controlOut.x, -1.0f, 1.0f);
        float y1 = clamp(controlOut.y, -MAX_CONTROL_POINT, MAX_CONTROL_POINT);
        float x2 = clamp(controlIn.x, -1.0f, 1.0f);
        float y2 = clamp(controlIn.y, -MAX_CONTROL_POINT, MAX_CONTROL_POINT);
        Integer key = Integer.valueOf(((Float.floatToIntBits(x1) * 31 + Float.floatToIntBits(y1)) * 31 + Float.floatToIntBits(x2)) * 31 + Float.floatToIntBits(y2));
        synchronized (interpolatorCache) {
            WeakReference cached = (WeakReference) interpolatorCache.get(key);
            Interpolator interpolator = cached == null ? null : (Interpolator) cached.get();
            if (interpolator != null) {
                return interpolator;
            }
            try {
                interpolator = new PathInterpolator(x1, y1, x2, y2);
            } catch (IllegalArgumentException e) {
                // A curve that loops back on itself is rejected; a straight line is used instead.
                if ("The Path cannot loop back on itself.".equals(e.getMessage())) {
                    interpolator = new PathInterpolator(Math.min(x1, 1.0f), y1, Math.max(x2, 0.0f), y2);
                } else {
                    interpolator = LINEAR;
                }
            }
            interpolatorCache.put(key, new WeakReference(interpolator));
            return interpolator;
        }
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
