package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElementSerializersKt;
import kotlinx.serialization.json.JsonEncoder;

/**
 * The JSON element serializers' check that they run inside a Json format, under the name they
 * call; hands on to kotlinx.serialization's {@link JsonElementSerializersKt}, which throws for
 * any other decoder or encoder.
 */
public final class FlowUtilsKt {
    private FlowUtilsKt() {
    }

    public static JsonDecoder asJsonDecoder(Decoder decoder) {
        return JsonElementSerializersKt.asJsonDecoder(decoder);
    }

    public static JsonEncoder asJsonEncoder(Encoder encoder) {
        return JsonElementSerializersKt.asJsonEncoder(encoder);
    }
}
