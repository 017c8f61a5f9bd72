/*
 * Composable lambda that forwards the same items, onClick and Modifier to one of three content
 * functions chosen by variant. Variant 0 calls CodeOfConductContent, variant 1 calls
 * ItemListScreen.Content, and any other value calls ItemListSheet.Content. In every case the
 * second argument is ignored and ChangedFlags.update(1) is passed as the flags.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingComposable implements SuspendFunction2 {
    public final int variant;
    public final ItemList items;
    public final Function0 onClick;
    /**
     * This field holds the Modifier passed third to each content function.
     */
    public final Modifier state;

    public DelegatingComposable(ItemList items, Function0 onClick, Modifier state, int flags, int variant) {
        this.variant = variant;
        this.items = items;
        this.onClick = onClick;
        this.state = state;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                OnboardingCodeOfConductScreens.CodeOfConductContent(this.items, this.onClick, this.state, composer, ChangedFlags.update(1));
                break;
            case 1:
                ItemListScreen.Content(this.items, this.onClick, this.state, composer, ChangedFlags.update(1));
                break;
            default:
                ItemListSheet.Content(this.items, this.onClick, this.state, composer, ChangedFlags.update(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
