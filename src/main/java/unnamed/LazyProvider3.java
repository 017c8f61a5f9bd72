/*
 * Mapper that ignores the state it is given and returns the value of a BindingHolder made from the
 * initializer passed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyProvider3 implements Mapper {
    public final BindingHolder holder;

    public LazyProvider3(Function0 initializer) {
        this.holder = new BindingHolder(initializer);
    }

    @Override
    public final Object map(Updater state) {
        return this.holder.getValue();
    }
}
