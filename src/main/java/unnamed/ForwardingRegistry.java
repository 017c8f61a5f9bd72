/*
 * Implements SaveableRegistry by handing register, canSave, save and consume to the wrapped
 * registry unchanged, so values registered or consumed through it live in that registry.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class ForwardingRegistry implements SaveableRegistry {
    public final BaseSaveableRegistry delegate;
    public final RegistryExtras extras;

    public ForwardingRegistry(BaseSaveableRegistry registry, RegistryExtras args) {
        this.delegate = registry;
        this.extras = args;
    }

    @Override
    public final RegistryEntry register(String str, Function0 provider) {
        return this.delegate.register(str, provider);
    }

    @Override
    public final boolean canSave(Object obj) {
        return this.delegate.canSave(obj);
    }

    @Override
    public final Map save() {
        return this.delegate.save();
    }

    /**
     * Forwards the lookup by key; what a repeated consume returns depends on the delegate.
     */
    @Override
    public final Object consume(String str) {
        return this.delegate.consume(str);
    }
}
