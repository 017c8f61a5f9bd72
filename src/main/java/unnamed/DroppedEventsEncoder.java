/*
 * Encodes dropped-event statistics as two fields, a count and a reason, through the Firebase
 * encoder context. The static block builds the field descriptors once, each tagged with an
 * annotation from AnnotationFactory. encode writes both fields in that order from a DroppedEvents
 * value.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;
import java.util.HashMap;

public final class DroppedEventsEncoder implements ModuleInitializer {
    public static final DroppedEventsEncoder INSTANCE = new DroppedEventsEncoder();
    public static final FieldDescriptor eventsDroppedCountDescriptor;
    public static final FieldDescriptor reasonDescriptor;

    static {
        HashMap hashMap = ReflectionUtils.singletonMap(Annotated.class, new AnnotationFactory(1));
        eventsDroppedCountDescriptor = FieldDescriptors.of("eventsDroppedCount", AnchorTypes.withAnnotations(hashMap));
        HashMap reasonMap = ReflectionUtils.singletonMap(Annotated.class, new AnnotationFactory(3));
        reasonDescriptor = FieldDescriptors.of("reason", AnchorTypes.withAnnotations(reasonMap));
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // The casts require a DroppedEvents and an ObjectEncoderContext; any other types throw
        // ClassCastException.
        DroppedEvents droppedEventsStats = (DroppedEvents) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        objectEncoderContext.add(eventsDroppedCountDescriptor, droppedEventsStats.eventsDropped);
        objectEncoderContext.add(reasonDescriptor, droppedEventsStats.reason);
    }
}
