package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.PointFParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Point helpers for the animation parsers.
 */
public abstract class JsonUtils {

    /**
     * Reads an array of points, each written as its own array of numbers, for example
     * [[0, 1], [2.5, 3]]. Every coordinate is multiplied by scale.
     */
    public static List readPoints(JsonReader reader, float scale) throws IOException {
        ArrayList points = new ArrayList();
        reader.beginArray();
        while (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            points.add(readPoint(reader, scale));
            reader.endArray();
        }
        reader.endArray();
        return points;
    }

    /**
     * Reads one point written as an array, as an object with x and y, or as bare numbers inside an
     * array the caller has already opened.
     */
    public static PointF readPoint(JsonReader reader, float scale) throws IOException {
        return PointFParser.INSTANCE.parse(reader, scale);
    }
}
