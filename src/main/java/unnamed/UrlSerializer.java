/*
 * Serializes a URL as its plain string and parses it back, described to the serialization library
 * as a string primitive.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;

public final class UrlSerializer implements KSerializer {
    public static final UrlSerializer INSTANCE = new UrlSerializer();
    public static final PrimitiveDescriptor urlDescriptor = Descriptors.primitive("io.ktor.http.Url", PrimitiveKinds.STRING);

    @Override
    public final Object deserialize(Decoder decoder) {
        String string = decoder.decodeString();
        string.getClass();
        // The decoded text goes through UrlParser, and the built result is returned.
        return UrlParser.parse(string).build();
    }

    @Override
    public final SerialDescriptor descriptor() {
        return urlDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ParsedUrl url = (ParsedUrl) obj;
        // getClass here only forces a NullPointerException on a null value.
        url.getClass();
        encoder.encodeString(url.urlString);
    }
}
