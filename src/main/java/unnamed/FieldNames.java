/*
 * Holds one Lottie JsonReader.Options set built from three JSON key names.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class FieldNames {

  public static final JsonReader.Options KEYS = JsonReader.Options.of("nm", "r", "hd");
}
