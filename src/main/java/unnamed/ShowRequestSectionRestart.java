/*
 * Holds one showRequestSection call's eight arguments and its changed mask. It reruns that call
 * with the Composer given at restart, so the section redraws with the values it was first drawn
 * with.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Restart lambda of ParentChildRequestViews.showRequestSection: when its recompose scope is
 * invalidated, Compose calls it and it runs showRequestSection again with the arguments it
 * captured, its changed flags marked as forced.
 */
public final class ShowRequestSectionRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final Gender gender;
    public final ItemList items;
    /**
     * The id is a primitive long copied at construction, so later changes in the caller do not
     * reach a replay.
     */
    public final long id;
    public final BiInvokable onFirst;
    public final BiInvokable onSecond;
    public final Function1 onSelect;
    public final Modifier modifier;
    public final int changed;

    public ShowRequestSectionRestart(String title, Gender gender, ItemList items, long id, BiInvokable onFirst, BiInvokable onSecond,
            Function1 onSelect, Modifier modifier, int changed) {
        // The arity of 2 matches the Composer and Integer that Compose passes on restart.
        super(2);
        this.title = title;
        this.gender = gender;
        this.items = items;
        this.id = id;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // changed | 1 sets the low bit, turning 2 into 3, before updateChangedFlags; the Integer
        // argument goes unused.
        ParentChildRequestViews.showRequestSection(title, gender, items, id, onFirst, onSecond, onSelect, modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
