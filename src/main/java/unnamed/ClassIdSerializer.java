/*
 * Singleton ArgConsumer; its static initializer creates the shared instance and a FieldDescriptor
 * named clsId, and accept first runs ObjectChecks.requireValue on its first argument.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;

public final class ClassIdSerializer implements ArgConsumer
{
    public static final ClassIdSerializer INSTANCE;
    
    @Override
    public final void accept(final Object o, final Object o2) {
        ObjectChecks.requireValue(o);
        throw null;
    }
    
    static {
        INSTANCE = new ClassIdSerializer();
        FieldDescriptor.of("clsId");
    }
}
