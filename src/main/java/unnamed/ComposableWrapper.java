/*
 * Restart lambda for BotChatSupport.NavigationHandler. It keeps every argument of one call. When
 * Compose reruns that scope, it calls NavigationHandler again with the same arguments and the
 * composer it is given.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ComposableWrapper implements Function2 {
    public final BotChatNavigation owner;
    public final boolean enabled;
    public final Function0 first;
    public final Function0 second;
    public final boolean flag;
    public final Function0 third;
    public final Function0 fourth;
    /**
     * Change flags of the original call, reused on every restart in place of the flags the runtime
     * passes.
     */
    public final int changedBits;

    public ComposableWrapper(BotChatNavigation owner, boolean enabled, Function0 first, Function0 second, boolean flag, Function0 third, Function0 fourth, int changedBits) {
        this.owner = owner;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        // OR-ing in 1 forces the recomposed call not to skip. updateChangedFlags then remaps the bits for the
        // restarted call.
        int updatedBits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        // The stored values are forwarded in the same order the constructor took them.
        BotChatSupport.NavigationHandler(this.owner, this.enabled, this.first, this.second, this.flag, this.third, this.fourth, composer, updatedBits);
        return Unit.INSTANCE;
    }
}
