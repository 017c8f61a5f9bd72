package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/*
 * FunctionDispatcher's set-aside kinds 14, 21 and 23. This file stays out of the build.
 *  14  nothing creates kind 14; it needs ListenerRegistry.lock and ListenerRegistry.listeners (Compose's global
 *      snapshot write observers: SnapshotKt's lock and its private list), which ListenerRegistry does not have.
 *  21  nothing creates kind 21; it needs ModuleRegistry, CoreModule and ExtensionModule, missing and shown nowhere.
 *  23  only PolicyLambda's kind 1 creates it (`builder.put(SettingKeys.LANGUAGE, ..)`), and that kind is itself set aside
 *      (PolicyLambdaSetAside.java): it returns with PolicyLambda's kind 1. It needs SendPipelineScope (the config type of
 *      that unidentified plugin), missing.
 * The lines below are FunctionDispatcher's cases for these kinds as the class had them; FunctionDispatcher
 * throws for these kinds.
 */
final class FunctionDispatcherSetAside {
    private FunctionDispatcherSetAside() {
    }

    static Object invokeSetAside(FunctionDispatcher dispatcher, Object function0) {
        switch (dispatcher.variant) {
                case 14:
                    // Listeners run while holding the registry lock, so a listener must not block
                    // on that lock from another thread, and the list cannot change during the
                    // pass.
                    synchronized (ListenerRegistry.lock) {
                        List listeners = ListenerRegistry.listeners;
                        int size = listeners.size();
                        for (int i = 0; i < size; i++) {
                            ((Function1) listeners.get(i)).invoke(function0);
                        }
                    }
                    return Unit.INSTANCE;
                case 21: {
                    ModuleRegistry registry = (ModuleRegistry) function0;
                    registry.register(CoreModule.INSTANCE);
                    registry.register(ExtensionModule.INSTANCE);
                    return Unit.INSTANCE;
                }
                case 23: {
                    SendPipelineScope scope = (SendPipelineScope) function0;
                    return Unit.INSTANCE;
                }
        }
        throw new IllegalStateException("FunctionDispatcher kind " + dispatcher.variant);
    }
}
