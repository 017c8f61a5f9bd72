package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * The descriptor of a value class written as its single value (kotlinx.serialization's
 * InlineClassDescriptor, which is final): a generated descriptor with one element that reports
 * itself inline.
 */
public final class ValueClassDescriptor extends PluginGeneratedSerialDescriptor {
    public ValueClassDescriptor(String serialName, GeneratedSerializer generatedSerializer) {
        super(serialName, generatedSerializer, 1);
    }

    @Override
    public boolean isInline() {
        return true;
    }
}
