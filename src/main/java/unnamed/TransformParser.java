/*
 * Reads a layer transform from Lottie JSON into TransformData. parse matches each key by its index
 * in NAMES and hands the value to a property parser. Afterwards it drops properties whose first
 * keyframe holds an identity value when isAnimated reports true: anchor and position at (0, 0),
 * scale at 1 by 1, and rotations and skew at 0. Rotation tracks get a default keyframe first
 * through addDefaultKeyframe.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.util.List;

public abstract class TransformParser {
    /**
     * Key indexes follow this order: a 0, p 1, s 2, rz 3, r 4, o 5, so 6, eo 7, sk 8, sa 9, rx 10,
     * ry 11. The switch in parse must match it.
     */
    public static final JsonReader.Options NAMES = JsonReader.Options.of("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa", "rx", "ry");
    public static final JsonReader.Options KEY_NAMES = JsonReader.Options.of("k");

    /**
     * Ensures the first keyframe has a start value. An empty list gets a keyframe built from 0.0
     * values and the context's endFrame. A first keyframe with a null start value is replaced by
     * that same keyframe.
     */
    public static void addDefaultKeyframe(AnimatableFloat animatableFloat, AnimationContext animationContext) {
        List list = (List) animatableFloat.keyframes;
        if (list.isEmpty()) {
            list.add(new Keyframe(animationContext, Float.valueOf(0.0f), Float.valueOf(0.0f), null, 0.0f, Float.valueOf(animationContext.endFrame)));
        } else if (((Keyframe) list.get(0)).startValue == null) {
            list.set(0, new Keyframe(animationContext, Float.valueOf(0.0f), Float.valueOf(0.0f), null, 0.0f, Float.valueOf(animationContext.endFrame)));
        }
    }

    /**
     * True for null, or when isAnimated is true and the first start value is exactly 0.0. When
     * isAnimated is false the value is kept whatever its keyframes hold.
     */
    public static boolean isNullOrZero(AnimatableFloat animatableFloat) {
        return animatableFloat == null || animatableFloat.isAnimated() && ((Float) ((Keyframe) ((List) animatableFloat.keyframes).get(0)).startValue).floatValue() == 0.0f;
    }

    public static TransformData parse(ValueReader jsonReader, AnimationContext animationContext) {
        // When peek returns 3, the reader is opened here and closed with endObject after the loop.
        // Otherwise keys are read from the current object.
        boolean z = jsonReader.peek() == 3;
        if (z) {
            jsonReader.beginObject();
        }
        AnimatableAnchor animatableAnchor = null;
        Snapshot position = null;
        AnimatableFloat rotation = null;
        SourceHandle scale = null;
        AnimatableFloat skew = null;
        AnimatableFloat skewAngle = null;
        AnimatableFloat rotationX = null;
        AnimatableFloat rotationY = null;
        AnimatableFloat rotationZ = null;
        SourceHandle opacity = null;
        AnimatableFloat startOpacity = null;
        AnimatableFloat endOpacity = null;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(NAMES)) {
                case 0:
                    // The anchor is nested: only its k key is parsed, and any other key inside is
                    // skipped with its value.
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        if (jsonReader.selectName(KEY_NAMES) != 0) {
                            jsonReader.skipName();
                            jsonReader.skipValue();
                        } else {
                            animatableAnchor = PropertyParser.parseAnchor(jsonReader, animationContext);
                        }
                    }
                    jsonReader.endObject();
                    break;
                case 1:
                    position = PropertyParser.parsePosition(jsonReader, animationContext);
                    break;
                case 2:
                    // Scale keyframes go through the shape parser with a factor of 1.0 and are
                    // wrapped in a SourceHandle.
                    scale = new SourceHandle(4, ShapeParser.parseShapes(jsonReader, animationContext, 1.0f, ColorIconFactory.DEFAULT_VALUE_PARSER, false));
                    break;
                case 3:
                    rotationZ = ComposeUtils4.createScaledPathVertices(jsonReader, animationContext, false);
                    // The rotation tracks rz, r, rx and ry get a default keyframe, so the zero
                    // checks after the loop can read element 0.
                    addDefaultKeyframe(rotationZ, animationContext);
                    break;
                case 4:
                    rotation = ComposeUtils4.createScaledPathVertices(jsonReader, animationContext, false);
                    addDefaultKeyframe(rotation, animationContext);
                    break;
                case 5:
                    opacity = ComposeUtils4.createPathVerticesFromTrack(jsonReader, animationContext);
                    break;
                case 6:
                    startOpacity = ComposeUtils4.createScaledPathVertices(jsonReader, animationContext, false);
                    break;
                case 7:
                    endOpacity = ComposeUtils4.createScaledPathVertices(jsonReader, animationContext, false);
                    break;
                case 8:
                    skew = ComposeUtils4.createScaledPathVertices(jsonReader, animationContext, false);
                    break;
                case 9:
                    skewAngle = ComposeUtils4.createScaledPathVertices(jsonReader, animationContext, false);
                    break;
                case 10:
                    rotationX = ComposeUtils4.createScaledPathVertices(jsonReader, animationContext, false);
                    addDefaultKeyframe(rotationX, animationContext);
                    break;
                case 11:
                    rotationY = ComposeUtils4.createScaledPathVertices(jsonReader, animationContext, false);
                    addDefaultKeyframe(rotationY, animationContext);
                    break;
                // Unknown keys are skipped along with their values, keeping the reader aligned
                // with the JSON.
                default:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
            }
        }
        if (z) {
            jsonReader.endObject();
        }
        // Example: an anchor that reports isAnimated and whose first keyframe starts at (0, 0)
        // becomes null, the same as no anchor.
        if (animatableAnchor == null || (animatableAnchor.isAnimated() && ((PointF) ((Keyframe) animatableAnchor.keyframes.get(0)).startValue).equals(0.0f, 0.0f))) {
            animatableAnchor = null;
        }
        // Position is kept if it is a SplitDimensionPathValue, if isActive is false, or if its
        // first label does not start at (0, 0).
        Snapshot position2 = position != null
                && (position instanceof SplitDimensionPathValue || !position.isActive() || !((PointF) ((Keyframe) position.getLabels().get(0)).startValue).equals(0.0f, 0.0f)) ? position
                : null;
        AnimatableFloat rotation2 = isNullOrZero(rotation) ? null : rotation;
        // Scale is dropped when absent, or when isAnimated is true and its first keyframe is 1 by
        // 1. A first keyframe of 2 by 1 is kept.
        if (scale != null) {
            if (scale.isAnimated()) {
                FloatSize size = (FloatSize) ((Keyframe) ((List) scale.keyframes).get(0)).startValue;
                if (size.width == 1.0f && size.height == 1.0f) {
                    scale = null;
                }
            }
        } else {
            scale = null;
        }
        // Skew and skew angle follow the same rule, with 0 as the dropped value.
        AnimatableFloat skew2 = skew != null && (!skew.isAnimated() || ((Float) ((Keyframe) ((List) skew.keyframes).get(0)).startValue).floatValue() != 0.0f) ? skew
                : null;
        AnimatableFloat skewAngle2 = skewAngle != null && (!skewAngle.isAnimated() || ((Float) ((Keyframe) ((List) skewAngle.keyframes).get(0)).startValue).floatValue() != 0.0f) ? skewAngle
                : null;
        AnimatableFloat rotationX2 = isNullOrZero(rotationX) ? null : rotationX;
        AnimatableFloat rotationY2 = isNullOrZero(rotationY) ? null : rotationY;
        AnimatableFloat rotationZ2 = isNullOrZero(rotationZ) ? null : rotationZ;
        // Opacity and the start and end opacities are passed on as parsed, without any identity
        // check.
        return new TransformData(animatableAnchor, position2, scale, rotation2, opacity, startOpacity, endOpacity, skew2, skewAngle2, rotationX2, rotationY2, rotationZ2);
    }
}
