/*
 * Parses a Lottie animatable property into a list of keyframes, then links neighbouring keyframes.
 * parseShapes reads only the k key of the property object and hands each value to KeyframeParser,
 * passing the scale f, the value parser and z through unchanged. linkKeyframes then gives each
 * keyframe its end frame, and a missing end value, from the next keyframe's start.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;

public abstract class ShapeParser {
    public static final JsonReader.Options KEY_NAME = JsonReader.Options.of("k");

    public static ArrayList parseShapes(JsonReader reader, LottieComposition composition, float f, JsonValueParser valueParser, boolean z) throws IOException {
        ArrayList arrayList = new ArrayList();
        // An expression arrives as a string and is not supported: a warning goes to the
        // composition and an empty list is returned without consuming the value.
        if (reader.peek() == JsonReader.Token.STRING) {
            composition.addWarning("Lottie doesn't support expressions.");
            return arrayList;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            if (reader.selectName(KEY_NAME) != 0) {
                reader.skipValue();
            } else if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                reader.beginArray();
                // a number right after the bracket means a single multi-dimensional value
                if (reader.peek() == JsonReader.Token.NUMBER) {
                    arrayList.add(KeyframeParser.parse(reader, composition, f, valueParser, false, z));
                } else {
                    while (reader.hasNext()) {
                        arrayList.add(KeyframeParser.parse(reader, composition, f, valueParser, true, z));
                    }
                }
                reader.endArray();
            } else {
                // A value that is not an array is read as one static keyframe.
                arrayList.add(KeyframeParser.parse(reader, composition, f, valueParser, false, z));
            }
        }
        reader.endObject();
        linkKeyframes(arrayList);
        return arrayList;
    }

    /**
     * Example: keyframes starting at 0, 30 and 60, where the last holds no values, get end frames
     * 30 and 60; the second takes the third's start value only if it has one, and the third is
     * then removed.
     */
    public static void linkKeyframes(ArrayList arrayList) {
        for (int i = 0; i < arrayList.size() - 1; i++) {
            Keyframe keyframe = (Keyframe) arrayList.get(i);
            Keyframe next = (Keyframe) arrayList.get(i + 1);
            keyframe.endFrame = next.startFrame;
            Object obj;
            if (keyframe.endValue == null && (obj = next.startValue) != null) {
                keyframe.endValue = obj;
                if (keyframe instanceof PathKeyframe) {
                    ((PathKeyframe) keyframe).createPath();
                }
            }
        }
        Keyframe last = (Keyframe) arrayList.get(arrayList.size() - 1);
        if ((last.startValue == null || last.endValue == null) && arrayList.size() > 1) {
            arrayList.remove(last);
        }
    }
}
