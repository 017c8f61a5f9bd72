package unnamed;

import java.io.IOException;
import java.util.HashMap;

/**
 * Writes dropped-event stats as field 1 for the count and field 3 for the reason.
 */
public final class DroppedEventsEncoder implements ModuleInitializer {
    public static final DroppedEventsEncoder INSTANCE = new DroppedEventsEncoder();
    public static final EncodedField eventsDroppedCountDescriptor;
    public static final EncodedField reasonDescriptor;

    static {
        HashMap hashMap = AnnotationMaps.of(DroppedEvent.class, new ProtoAnnotation(1));
        eventsDroppedCountDescriptor = new EncodedField("eventsDroppedCount", AnchorTypes.withAnnotations(hashMap));
        HashMap reasonMap = AnnotationMaps.of(DroppedEvent.class, new ProtoAnnotation(3));
        reasonDescriptor = new EncodedField("reason", AnchorTypes.withAnnotations(reasonMap));
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        DroppedEventsStats droppedEventsStats = (DroppedEventsStats) obj;
        EncoderContext objectEncoderContext = (EncoderContext) context;
        // The count is written with add and the reason with encode, matching their descriptors.
        objectEncoderContext.add(eventsDroppedCountDescriptor, droppedEventsStats.eventsDropped);
        objectEncoderContext.encode(reasonDescriptor, droppedEventsStats.reason);
    }
}
