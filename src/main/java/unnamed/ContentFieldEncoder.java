package unnamed;

import java.io.IOException;

public final class ContentFieldEncoder implements ModuleInitializer {

    public static final ContentFieldEncoder INSTANCE = new ContentFieldEncoder();

    /**
     * Field descriptor for the single "content" value written by the encoder.
     */
    public static final EncoderField CONTENT = EncoderField.of("content");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ContentMessage message = (ContentMessage) obj;
        ValueWriter writer = (ValueWriter) obj2;
        // The cast to ContentObject needs every ContentMessage passed here to also be that type,
        // or a ClassCastException follows.
        writer.add(CONTENT, ((ContentObject) message).content);
    }
}
