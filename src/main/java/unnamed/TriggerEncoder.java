package unnamed;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

public final class TriggerEncoder implements ModuleInitializer {
    public static final TriggerEncoder INSTANCE = new TriggerEncoder();
    public static final FieldDescriptor TRIGGER_KEY = FieldDescriptor.of("trigger");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The cast fails for anything that is not a ProfilingTriggerValue, since the field read needs
        // that type.
        ProfilingTrigger record = (ProfilingTrigger) obj;
        ((ObjectEncoderContext) obj2).add(TRIGGER_KEY, ((ProfilingTriggerValue) record).trigger);
    }
}
