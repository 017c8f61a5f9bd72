/*
 * Keeps the arguments of one of two composables in four untyped slots, plus a modifier and its
 * changed flags, and on recompose runs the matching composable with them again. Each constructor
 * fills the slots in the order its composable takes them, and invoke casts them back according to
 * the label. A slot's real type therefore depends on which constructor built the object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.savedstate.SavedStateRegistryOwner;

import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of ContactShareUtils.ContactShareSheet (case 7) and InternalUtils.AndroidViewHostImpl
 * (case 9): when its recompose scope is invalidated, Compose calls it and it runs the same composable
 * again with the arguments it captured, its changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class ComposableRestarter extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    /**
     * Chooses the branch in invoke: 7 selects the share sheet, and every other value selects the
     * view host.
     */
    public final int label;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Modifier modifier;
    public final int changed;

    /** ContactShareSheet's arguments. */
    public ComposableRestarter(CallTarget target, ItemList items, ComposableLambdaBody avatarProvider, Function1 onShare,
            Modifier modifier, int changed, int label) {
        super(2);
        this.label = label;
        this.first = target;
        this.second = items;
        this.third = avatarProvider;
        this.fourth = onShare;
        this.modifier = modifier;
        this.changed = changed;
    }

    /** AndroidViewHostImpl's arguments. */
    public ComposableRestarter(View view, SavedStateRegistryOwner savedStateRegistryOwner, Function0 callback, int changed, int label) {
        super(2);
        this.label = label;
        this.first = view;
        this.second = savedStateRegistryOwner;
        this.third = callback;
        // Left null because the view-host branch reads neither fourth nor modifier.
        this.fourth = null;
        this.modifier = null;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 is set before the update, so a changed value of 6 becomes 7. Both branches receive
        // these same flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (label) {
            case 7:
                ContactShareUtils.ContactShareSheet((CallTarget) first, (ItemList) second, (ComposableLambdaBody) third,
                        (Function1) fourth, modifier, composer, flags);
                break;
            // Any label other than 7 lands here, so these casts assume the second constructor
            // filled the slots.
            default:
                InternalUtils.AndroidViewHostImpl((View) first, (SavedStateRegistryOwner) second, (Function0) third, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
