/*
 * Function0 that reads a PlayerHost from a BindingHolder each time it is invoked and returns one
 * of its two values, chosen by the kind given at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyProvider2 implements Function0 {
    public final int kind;
    public final BindingHolder lazy;

    public LazyProvider2(BindingHolder holder, int kind) {
        this.kind = kind;
        this.lazy = holder;
    }

    @Override
    public Object invoke() {
        // Kinds 0 and 2 return primaryValue, and kind 1 and any other kind return secondaryValue,
        // so kind 7 behaves like kind 1. The holder's value is read again on every call.
        switch (kind) {
            case 0: {
                PlayerHost playerHost = (PlayerHost) lazy.getValue();
                return playerHost.primaryValue();
            }
            case 1: {
                PlayerHost playerHost = (PlayerHost) lazy.getValue();
                return playerHost.secondaryValue();
            }
            case 2: {
                PlayerHost playerHost = (PlayerHost) lazy.getValue();
                return playerHost.primaryValue();
            }
            default: {
                PlayerHost playerHost = (PlayerHost) lazy.getValue();
                return playerHost.secondaryValue();
            }
        }
    }
}
