package unnamed;

import com.garvivel.messenger.changeroom.wardrobe.WardrobeDatabase_Impl;
import kotlin.jvm.functions.Function0;

/**
 * Single shared factory that builds a new wardrobe database each time it is invoked.
 */
public final class WardrobeDatabaseFactory extends FunctionRefBase implements Function0 {
    public static final WardrobeDatabaseFactory INSTANCE = new WardrobeDatabaseFactory(0, WardrobeDatabase_Impl.class, "<init>", "<init>()V", 0);

    public WardrobeDatabaseFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return new WardrobeDatabase_Impl();
    }
}
