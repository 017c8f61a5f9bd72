/*
 * Encodes a ContentMessage by writing its content under the field name "content" through the
 * encoder context. A single shared instance and a single field descriptor are used.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

public final class ContentFieldEncoder implements ModuleInitializer {

    public static final ContentFieldEncoder INSTANCE = new ContentFieldEncoder();

    public static final FieldDescriptor CONTENT = FieldDescriptor.of("content");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ContentMessage message = (ContentMessage) obj;
        ObjectEncoderContext writer = (ObjectEncoderContext) obj2;
        // The message is also cast to ContentObject to read content, so every message passed in
        // must be a ContentObject, or the cast throws.
        writer.add(CONTENT, ((ContentObject) message).content);
    }
}
