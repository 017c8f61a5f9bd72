/*
 * A Firebase object encoder that writes a ProfilingManagerInfo as one field, profilingTrigger,
 * holding its trigger. Both the instance and the field descriptor are created once, as statics.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

public final class ProfilingTriggerEncoder implements ModuleInitializer {
    public static final ProfilingTriggerEncoder INSTANCE = new ProfilingTriggerEncoder();
    public static final FieldDescriptor PROFILING_TRIGGER_KEY = FieldDescriptor.of("profilingTrigger");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ProfilingManagerInfo info = (ProfilingManagerInfo) obj;
        ObjectEncoderContext encoder = (ObjectEncoderContext) obj2;
        ProfilingTrigger trigger = ((ProfilingManagerInfo) info).profilingTrigger;
        // The trigger object is added as it is; the context encodes it with whatever encoder is
        // registered for its type.
        encoder.add(PROFILING_TRIGGER_KEY, trigger);
    }
}
