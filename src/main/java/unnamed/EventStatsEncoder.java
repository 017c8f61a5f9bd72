/*
 * Writes ParsedArgs objects through a Firebase ObjectEncoderContext as three named fields. The
 * static block builds each FieldDescriptor with an Annotated entry whose AnnotationFactory
 * argument is 1, 2 or 3. encode adds the fields in that same order.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;
import java.util.HashMap;

public final class EventStatsEncoder implements ModuleInitializer {
    public static final EventStatsEncoder INSTANCE = new EventStatsEncoder();

    public static final FieldDescriptor logEventKeyField;
    public static final FieldDescriptor eventCountField;
    public static final FieldDescriptor inferenceDurationStatsField;

    static {
        // Each descriptor gets its own single-entry map, so the three fields never share an
        // annotation map.
        HashMap<Class<?>, Object> logEventKeyAnnotations = ReflectionUtils.singletonMap(Annotated.class, new AnnotationFactory(1));
        logEventKeyField = FieldDescriptors.of("logEventKey", AnchorTypes.annotationsOf(logEventKeyAnnotations));

        HashMap<Class<?>, Object> eventCountAnnotations = ReflectionUtils.singletonMap(Annotated.class, new AnnotationFactory(2));
        eventCountField = FieldDescriptors.of("eventCount", AnchorTypes.annotationsOf(eventCountAnnotations));

        HashMap<Class<?>, Object> durationStatsAnnotations = ReflectionUtils.singletonMap(Annotated.class, new AnnotationFactory(3));
        inferenceDurationStatsField = FieldDescriptors.of("inferenceDurationStats", AnchorTypes.annotationsOf(durationStatsAnnotations));
    }

    @Override
    public void encode(Object obj, Object o2) throws IOException {
        ParsedArgs eventStats = (ParsedArgs) obj;
        ObjectEncoderContext objectEncoder = (ObjectEncoderContext) o2;
        // Descriptor names and source fields are paired by position: logEventKey takes timeout,
        // eventCount takes retryCount, and inferenceDurationStats takes policy.
        objectEncoder.add(logEventKeyField, eventStats.timeout);
        objectEncoder.add(eventCountField, eventStats.retryCount);
        objectEncoder.add(inferenceDurationStatsField, eventStats.policy);
    }
}
