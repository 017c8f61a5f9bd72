/*
 * Writes a crash exception record into an encoder context as five named fields. INSTANCE is shared
 * because the encoder keeps no state of its own.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

public final class CrashReportEncoder implements ModuleInitializer {
    public static final CrashReportEncoder INSTANCE = new CrashReportEncoder();
    public static final FieldDescriptor TYPE_KEY = FieldDescriptor.of("type");
    public static final FieldDescriptor REASON_KEY = FieldDescriptor.of("reason");
    public static final FieldDescriptor FRAMES_KEY = FieldDescriptor.of("frames");
    public static final FieldDescriptor CAUSED_BY_KEY = FieldDescriptor.of("causedBy");
    public static final FieldDescriptor OVERFLOW_COUNT_KEY = FieldDescriptor.of("overflowCount");

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // The value arrives as ThrowableInfo and is cast on to ExceptionDetails to reach its
        // fields, so any other implementation fails with ClassCastException here.
        ThrowableInfo report = (ThrowableInfo) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        ExceptionDetails data = (ExceptionDetails) report;
        String type = data.type;
        context.add(TYPE_KEY, type);
        String reason = data.reason;
        context.add(REASON_KEY, reason);
        context.add(FRAMES_KEY, data.frames);
        // causedBy is passed as it stands, so how a nested cause is written is up to the context.
        context.add(CAUSED_BY_KEY, data.causedBy);
        context.add(OVERFLOW_COUNT_KEY, data.overflowCount);
    }
}
