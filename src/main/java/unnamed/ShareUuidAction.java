/*
 * No-argument callback bound to a ViewModelHolder and a CallTarget. Variant 0 tells the holder's
 * ItemViewModel to select the item, passing false. Any other variant launches a UuidAction for the
 * item's uuid in the holder's coroutine scope with the standard launch options. Both return Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareUuidAction implements Function0 {
    public final int variant;
    public final ViewModelHolder holder;
    public final CallTarget item;

    public ShareUuidAction(ViewModelHolder viewModelHolder, CallTarget callTarget, int variant) {
        this.variant = variant;
        this.holder = viewModelHolder;
        this.item = callTarget;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((ItemViewModel) this.holder.viewModelLazy.getValue()).select(this.item, false);
                return Unit.INSTANCE;
            default:
                CoroutineScope scope = ViewModelScopes.scopeOf(this.holder);
                Uuid uuid = this.item.id.value;
                Group2.launch(scope, LaunchOptions.standard, new UuidAction(3, uuid));
                return Unit.INSTANCE;
        }
    }
}
