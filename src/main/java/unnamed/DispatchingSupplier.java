/*
 * Callback bound to a ChildWishlistDetailFragment that picks its action by index: 0 pushes a new
 * DialogRequest, built with null, into the view model's dialog flow, and any other index closes
 * the screen through Group2. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;

public final class DispatchingSupplier implements Function0 {
    public final int index;
    public final ChildWishlistDetailFragment host;

    public DispatchingSupplier(ChildWishlistDetailFragment fragment, int i) {
        this.index = i;
        this.host = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ChildWishlistDetailFragment fragment = this.host;
        switch (this.index) {
            case 0:
                MutableStateFlow flow = ((DetailScreenState) fragment.getViewModel().stateHolder.current).dialogFlow;
                DialogRequest request = new DialogRequest(null);
                // getClass() serves as a null check: a null dialogFlow throws NullPointerException
                // before any update.
                flow.getClass();
                flow.updateState(null, request);
                return unit;
            default:
                Group2.closeScreen(fragment);
                return unit;
        }
    }
}
