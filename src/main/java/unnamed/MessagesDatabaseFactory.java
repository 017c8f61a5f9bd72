package unnamed;

import com.garvivel.messenger.model.messages.MessagesDatabase_Impl;
import kotlin.jvm.functions.Function0;

/**
 * Single shared factory that builds a new messages database each time it is invoked.
 */
public final class MessagesDatabaseFactory extends FunctionRefBase implements Function0 {
    public static final MessagesDatabaseFactory INSTANCE = new MessagesDatabaseFactory(0, MessagesDatabase_Impl.class, "<init>", "<init>()V", 0);

    public MessagesDatabaseFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return new MessagesDatabase_Impl();
    }
}
