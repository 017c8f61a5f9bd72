package unnamed;

import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterSetKt;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;

/**
 * The project's copy of Compose's LazySaveableStateHolder (whose class is not public): the saveable
 * state of a lazy list's items. It saves through its own registry, made from the values restored
 * for it and asking the parent registry whether a value can be saved. Keys whose item left the
 * composition stay in previouslyComposedKeys (PolicyLambda case 6 takes a key out while its item is
 * shown); on save their state is dropped from the wrapped holder first, so items scrolled away
 * keep their state only as saved values.
 */
public final class SessionBinder implements SaveableStateRegistry {
    public final SaveableStateRegistry wrappedRegistry;
    public final ComposeHost2 wrappedHolder;
    public final MutableScatterSet<Object> previouslyComposedKeys = ScatterSetKt.mutableScatterSetOf();

    public SessionBinder(SaveableStateRegistry parentRegistry, Map<String, ? extends List<?>> restoredValues, ComposeHost2 wrappedHolder) {
        // Without a parent registry every value counts as savable.
        this.wrappedRegistry = SaveableStateRegistryKt.SaveableStateRegistry(restoredValues,
                value -> parentRegistry == null || parentRegistry.canBeSaved(value));
        this.wrappedHolder = wrappedHolder;
    }

    @Override
    public Map<String, List<Object>> performSave() {
        ComposeHost2 holder = this.wrappedHolder;
        previouslyComposedKeys.forEach(key -> {
            holder.update(key);
            return kotlin.Unit.INSTANCE;
        });
        return wrappedRegistry.performSave();
    }

    @Override
    public Object consumeRestored(String key) {
        return wrappedRegistry.consumeRestored(key);
    }

    @Override
    public SaveableStateRegistry.Entry registerProvider(String key, Function0<?> valueProvider) {
        return wrappedRegistry.registerProvider(key, valueProvider);
    }

    @Override
    public boolean canBeSaved(Object value) {
        return wrappedRegistry.canBeSaved(value);
    }
}
