package unnamed;

import java.io.IOException;

public final class TriggerEncoder implements ValueEncoder {
    public static final TriggerEncoder INSTANCE = new TriggerEncoder();
    public static final FieldKey TRIGGER_KEY = FieldKey.of("trigger");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The cast fails for anything that is not a TriggerRecordValue, since the field read needs
        // that type.
        TriggerRecord record = (TriggerRecord) obj;
        ((EncoderContext) obj2).add(TRIGGER_KEY, ((TriggerRecordValue) record).trigger);
    }
}
