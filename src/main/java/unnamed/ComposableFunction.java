/*
 * Captures every argument of one UiHelpers.ShowContactActionWithOptions call so that the same call
 * can be run again later with whatever Composer is supplied.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ComposableFunction implements Function2 {
    /**
     * Each field is copied unchanged from the constructor and handed back in the same order on
     * every invoke, so a later run sees the values from the moment of capture.
     */
    public final f4c contact;

    public final String string;

    public final Gender gender;

    public final boolean boolean1;

    public final boolean boolean2;

    public final boolean boolean3;

    public final boolean boolean4;

    public final Function1 callback;
    /**
     * Bit mask of argument change flags that is forwarded, after adjustment, as the composable's
     * last parameter.
     */
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing in 1 forces the recomposition; updateChangedFlags then adjusts the stored mask before it is
        // passed on.
        UiHelpers.ShowContactActionWithOptions(this.contact, this.string, this.gender, this.boolean1, this.boolean2, this.boolean3, this.boolean4, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

    public ComposableFunction(f4c contact, String string, Gender gender, boolean boolean1, boolean boolean2, boolean boolean3, boolean boolean4, Function1 callback, int changed) {
        this.contact = contact;
        this.string = string;
        this.gender = gender;
        this.boolean1 = boolean1;
        this.boolean2 = boolean2;
        this.boolean3 = boolean3;
        this.boolean4 = boolean4;
        this.callback = callback;
        this.changed = changed;
    }
}
