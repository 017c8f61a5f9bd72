package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The owner initializer of a lazy view model delegate: resolves the view model store owner by
 * calling the owner producer made just before it (kind 3: the room controls, 7: the report choice
 * dialog, 23 and 24: the add-contact screen's two view models; all do the same).
 */
public final class ProviderWrapper extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final Function0<?> producer;

    public ProviderWrapper(int kind, Function0<?> producer) {
        super(0);
        this.kind = kind;
        this.producer = producer;
    }

    @Override
    public Object invoke() {
        return this.producer.invoke();
    }
}
