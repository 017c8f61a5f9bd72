/*
 * Wraps a chats list fragment as a no-argument Kotlin function that returns that fragment when
 * invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SupplierWrapper extends Lambda implements Function0 {
    public final int index;
    public final ChatsListFragment source;

    public SupplierWrapper(ChatsListFragment chatsListFragment, int i) {
        super(0);
        this.index = i;
        this.source = chatsListFragment;
    }

    @Override
    public final Object invoke() {
        // Only the default branch exists, so every index yields the same fragment.
        switch (this.index) {
            default:
                return this.source;
        }
    }
}
