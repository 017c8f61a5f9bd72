/*
 * Function3 reference to Argument's two-argument constructor: invoke casts its first two arguments
 * and builds a new Argument from them.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class ArgumentConstructorReference extends CallbackBase implements Function3 {
    public static final ArgumentConstructorReference INSTANCE = new ArgumentConstructorReference(3, Argument.class, "<init>", "<init>(Ljava/lang/Object;Ljava/lang/Object;)V", 4);

    public ArgumentConstructorReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ServerBotChatWithMessages p0 = (ServerBotChatWithMessages) obj;
        Argument p1 = (Argument) obj2;
        Continuation p2 = (Continuation) obj3;
        // The Continuation argument is only cast, and the new Argument is returned directly
        // instead of suspending.
        return new Argument(p0, p1);
    }
}
