/*
 * A function reference to the HappeningDatabase_Impl constructor; each invoke builds a new
 * database implementation, and INSTANCE is the one shared reference.
 */
package unnamed;

import com.garvivel.messenger.model.happening.HappeningDatabase_Impl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class HappeningDatabaseFactory extends FunctionReferenceImpl implements Function0 {
    public static final HappeningDatabaseFactory INSTANCE = new HappeningDatabaseFactory(0, HappeningDatabase_Impl.class, "<init>", "<init>()V", 0);

    public HappeningDatabaseFactory(int i, Class aClass, String name, String signature, int flags) {
        super(i, aClass, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return new HappeningDatabase_Impl();
    }
}
