/*
 * Singleton Function0 whose metadata describes MainFragment's no-argument constructor with arity
 * 0; invoking it builds a fragment.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import com.garvivel.messenger.main.MainFragment;

// Constructor reference that creates a new MainFragment.
public final class MainFragmentFactory extends FunctionReference implements Function0 {
    public static final MainFragmentFactory INSTANCE = new MainFragmentFactory(0, MainFragment.class, "<init>", "<init>()V", 0);

    @Override
    public final Object invoke() {
        // Builds a new MainFragment on each call and never caches one.
        return new MainFragment();
    }

    public MainFragmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
