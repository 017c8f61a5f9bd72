package unnamed;

import androidx.navigation3.runtime.NavEntryDecorator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * navigation3's NavEntryDecorator as the parent welcome builds its view-model-store decorator: each
 * entry gets its own ViewModelStore (StoreContentLambda kind 0), cleared when the entry is popped
 * (StoreLambda kind 1).
 */
public final class StoreDecorator extends NavEntryDecorator {
    public StoreDecorator(Function1 onPop, Function3 decorate) {
        super(onPop, decorate);
    }
}
