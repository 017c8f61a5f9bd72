package unnamed;

import com.garvivel.messenger.xavatar.XavatarDatabase_Impl;
import kotlin.jvm.functions.Function0;

/**
 * Single shared factory that builds a new xavatars database each time it is invoked.
 */
public final class XavatarDatabaseFactory extends FunctionRefBase implements Function0 {
    public static final XavatarDatabaseFactory INSTANCE = new XavatarDatabaseFactory(0, XavatarDatabase_Impl.class, "<init>", "<init>()V", 0);

    public XavatarDatabaseFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return new XavatarDatabase_Impl();
    }
}
