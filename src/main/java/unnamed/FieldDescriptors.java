package unnamed;

import com.google.firebase.encoders.FieldDescriptor;

import java.lang.annotation.Annotation;
import java.util.Iterator;
import java.util.Map;

/**
 * Firebase FieldDescriptors built the ways the encoders build them: by name alone, or by name with
 * the map of its properties (annotation type to annotation, such as the protobuf tag that
 * AnnotationFactory holds), which FieldDescriptor's builder takes one property at a time.
 */
public final class FieldDescriptors {
    private FieldDescriptors() {
    }

    public static FieldDescriptor of(String name) {
        return FieldDescriptor.of(name);
    }

    public static FieldDescriptor of(String name, Map properties) {
        FieldDescriptor.Builder builder = FieldDescriptor.builder(name);
        Iterator iterator = properties.values().iterator();
        while (iterator.hasNext()) {
            builder.withProperty((Annotation) iterator.next());
        }
        return builder.build();
    }
}
