package unnamed;

import com.google.firebase.encoders.FieldDescriptor;

/**
 * The two fields a map entry is written as in the protobuf encoding: its key with tag 1 and its
 * value with tag 2 (as firebase-encoders-proto writes the entries of a map field).
 */
public final class MapEntryFields {
    public static final FieldDescriptor KEY = FieldDescriptor.builder("key").withProperty(new AnnotationFactory(1)).build();
    public static final FieldDescriptor VALUE = FieldDescriptor.builder("value").withProperty(new AnnotationFactory(2)).build();

    private MapEntryFields() {
    }
}
