/*
 * Function3 adapter that builds an Argument from a ClassroomWithMembers and a Uuid. The third
 * argument is accepted only to satisfy the suspend-style signature.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class InstanceFactory extends CallbackBase implements Function3 {
    /**
     * Describes a three-argument reference to Argument's two-object constructor.
     */
    public static final InstanceFactory INSTANCE = new InstanceFactory(3, Argument.class, "<init>", "<init>(Ljava/lang/Object;Ljava/lang/Object;)V", 4);

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        ClassroomWithMembers classroom = (ClassroomWithMembers) o;
        Uuid uuid = (Uuid) o2;
        Continuation continuation = (Continuation) o3;
        return new Argument(classroom, uuid);
    }

    public InstanceFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
