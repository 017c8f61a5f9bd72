/*
 * Encodes a crash stack frame by writing five fields to a Firebase ObjectEncoderContext, in the
 * order pc, symbol, file, offset and importance. The keys are built once as static
 * FieldDescriptors and shared by all calls through INSTANCE.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

public final class SymbolEncoder implements ModuleInitializer {

    public static final SymbolEncoder INSTANCE = new SymbolEncoder();
    public static final FieldDescriptor pcKey = FieldDescriptor.of("pc");
    public static final FieldDescriptor symbolKey = FieldDescriptor.of("symbol");
    public static final FieldDescriptor fileKey = FieldDescriptor.of("file");
    public static final FieldDescriptor offsetKey = FieldDescriptor.of("offset");
    public static final FieldDescriptor importanceKey = FieldDescriptor.of("importance");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The value is cast to CrashFrame and then read as a StackFrame, so anything that is not a
        // StackFrame throws ClassCastException.
        CrashFrame frame = (CrashFrame) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        long pc = ((StackFrame) frame).pc;
        // pc is a long, so the long overload of add is used.
        context.add(pcKey, pc);
        StackFrame stackFrame = (StackFrame) frame;
        String symbol = stackFrame.symbol;
        context.add(symbolKey, symbol);
        // file, offset and importance are written as stored, with no checks.
        context.add(fileKey, stackFrame.file);
        context.add(offsetKey, stackFrame.offset);
        context.add(importanceKey, stackFrame.importance);
    }
}
