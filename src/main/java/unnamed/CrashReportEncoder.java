package unnamed;

import java.io.IOException;

public final class CrashReportEncoder implements ModuleInitializer {
    public static final CrashReportEncoder INSTANCE = new CrashReportEncoder();
    public static final FieldName TYPE_KEY = FieldName.of("type");
    public static final FieldName REASON_KEY = FieldName.of("reason");
    public static final FieldName FRAMES_KEY = FieldName.of("frames");
    public static final FieldName CAUSED_BY_KEY = FieldName.of("causedBy");
    public static final FieldName OVERFLOW_COUNT_KEY = FieldName.of("overflowCount");

    @Override
    public final void encode(Object value, Object target) throws IOException {
        CrashReport report = (CrashReport) value;
        EncoderContext context = (EncoderContext) target;
        CrashReportData data = (CrashReportData) report;
        String type = data.type;
        context.add(TYPE_KEY, type);
        String reason = data.reason;
        context.add(REASON_KEY, reason);
        context.add(FRAMES_KEY, data.frames);
        context.add(CAUSED_BY_KEY, data.causedBy);
        // The overflow count is written as an int, unlike the other fields.
        context.addInt(OVERFLOW_COUNT_KEY, data.overflowCount);
    }
}
