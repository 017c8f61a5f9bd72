/*
 * A zero-argument function reference to the ClassroomsDatabase_Impl constructor; the shared
 * INSTANCE creates a new database implementation each time it is invoked.
 */
package unnamed;

import com.garvivel.messenger.classrooms.model.ClassroomsDatabase_Impl;
import kotlin.jvm.functions.Function0;

public final class ClassroomsDatabaseFactory extends FunctionReference implements Function0 {
    public static final ClassroomsDatabaseFactory INSTANCE = new ClassroomsDatabaseFactory(0, ClassroomsDatabase_Impl.class, "<init>", "<init>()V", 0);

    @Override
    public final Object invoke() {
        return new ClassroomsDatabase_Impl();
    }

    public ClassroomsDatabaseFactory(int i, Class owner, String name, String signature, int flags) {
        super(i, owner, name, signature, flags);
    }
}
