package unnamed;

public final class AnnotatedRecordEncoder implements ModuleInitializer {

    public static final AnnotatedRecordEncoder INSTANCE = new AnnotatedRecordEncoder();

    static {
        Class<FieldAnnotation> type = FieldAnnotation.class;
        FieldDescriptors.of(ReflectionUtils.annotate(FieldAnnotation.class,
                ReflectionUtils.withTag(ReflectionUtils.annotate(type, new TagProperty(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object context) {
        ReflectionUtils.requireType(value);
        throw null;
    }
}
