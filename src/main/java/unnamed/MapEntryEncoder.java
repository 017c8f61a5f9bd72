/*
 * Encoder selected by type. Type 0 writes a Map.Entry into a Firebase ObjectEncoderContext as two
 * fields, KEY and VALUE. Any other type throws EncodingException naming the value's class.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ModuleInitializer {
    public final int type;

    public MapEntryEncoder(int type) {
        this.type = type;
    }

    @Override // unnamed.ModuleInitializer
    public final void encode(Object value, Object context) throws IOException {
        int i = this.type;
        if (i == 0) {
            Map.Entry entry = (Map.Entry) value;
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            encoderContext.add(MapEntryFields.KEY, entry.getKey());
            encoderContext.add(MapEntryFields.VALUE, entry.getValue());
            return;
        }
        // value must be non-null here, because its class name is read for the message.
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
