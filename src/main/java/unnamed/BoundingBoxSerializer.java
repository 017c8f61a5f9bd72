/*
 * Writes a bounding box as five named fields through the ObjectEncoder passed as the second
 * argument of accept. The static block builds each field's FieldDescriptor once, when the class
 * loads. Each descriptor pairs the field's name with an annotation set, made from an
 * AnnotationFactory numbered 1 through 5 in field order. INSTANCE is the single shared encoder.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;
import java.util.HashMap;

/**
 * Encoder for {@link BoundingBox}.
 */
public final class BoundingBoxSerializer implements ArgConsumer {
    public static final BoundingBoxSerializer INSTANCE = new BoundingBoxSerializer();

    public static final FieldDescriptor xMinField;
    public static final FieldDescriptor yMinField;
    public static final FieldDescriptor xMaxField;
    public static final FieldDescriptor yMaxField;
    public static final FieldDescriptor confidenceScoreField;

    @Override
    public final void accept(Object anObject, Object anObject2) throws IOException {
        // The first argument is not read here. Each of the five fields is added with a null value,
        // always in the order xMin, yMin, xMax, yMax, confidenceScore.
        ObjectEncoder objectEncoder = (ObjectEncoder) anObject2;
        objectEncoder.add(xMinField, null);
        objectEncoder.add(yMinField, null);
        objectEncoder.add(xMaxField, null);
        objectEncoder.add(yMaxField, null);
        objectEncoder.add(confidenceScoreField, null);
    }

    static {
        // The descriptors are static finals, so this block must assign all five before accept can
        // use them.
        HashMap map = ReflectionUtils.annotationMap(Annotated.class, new AnnotationFactory(1));
        xMinField = new FieldDescriptor("xMin", AnchorTypes.annotationsOf(map));
        HashMap map1 = ReflectionUtils.annotationMap(Annotated.class, new AnnotationFactory(2));
        yMinField = new FieldDescriptor("yMin", AnchorTypes.annotationsOf(map1));
        HashMap map2 = ReflectionUtils.annotationMap(Annotated.class, new AnnotationFactory(3));
        xMaxField = new FieldDescriptor("xMax", AnchorTypes.annotationsOf(map2));
        HashMap map3 = ReflectionUtils.annotationMap(Annotated.class, new AnnotationFactory(4));
        yMaxField = new FieldDescriptor("yMax", AnchorTypes.annotationsOf(map3));
        HashMap map4 = ReflectionUtils.annotationMap(Annotated.class, new AnnotationFactory(5));
        confidenceScoreField = new FieldDescriptor("confidenceScore", AnchorTypes.annotationsOf(map4));
    }
}
