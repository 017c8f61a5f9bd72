package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads one animation value (a color, point, scale, shape ...) at the reader's position; scale is
 * applied to values measured in pixels.
 */
public interface JsonValueParser {
    Object parse(JsonReader reader, float scale) throws IOException;
}
