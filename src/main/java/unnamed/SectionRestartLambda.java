/*
 * Stores one SectionKt.Section call's arguments in final fields and reruns that call with them
 * whenever invoke is called.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of SectionKt.Section: when its recompose scope is invalidated, Compose calls it
 * and it runs the same composable again with the arguments it captured, its changed flags marked
 * as forced (updateChangedFlags(changed | 1)).
 */
public final class SectionRestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    /**
     * These fields are assigned only in the constructor, so each rerun passes Section the same
     * objects this lambda captured.
     */
    public final Function0 columnScope;
    public final ComposableLambda modifier;
    public final Modifier modifier2;
    public final Function2 function2;
    public final SectionStyle style;
    public final Padding dpCompat;
    public final Arrangement arrangement;
    public final ComposableLambda modifier3;
    /**
     * The changed bitmask from the original call; bit 0 is forced on at rerun, so 4 becomes 5, and
     * then updateChangedFlags runs on it.
     */
    public final int changed;

    public SectionRestartLambda(Function0 columnScope, ComposableLambda modifier, Modifier modifier2, Function2 function2, SectionStyle style, Padding dpCompat, Arrangement arrangement, ComposableLambda modifier3, int changed) {
        // The arity passed to Lambda is 2: the composer and the Integer that Function2 receives.
        super(2);
        this.columnScope = columnScope;
        this.modifier = modifier;
        this.modifier2 = modifier2;
        this.function2 = function2;
        this.style = style;
        this.dpCompat = dpCompat;
        this.arrangement = arrangement;
        this.modifier3 = modifier3;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument goes unused and the flags come from the captured value; arguments
        // reach Section by position, with the composer just before the flags.
        SectionKt.Section(columnScope, modifier, modifier2, function2, style, dpCompat, arrangement, modifier3, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
