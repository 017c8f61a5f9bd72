package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of SearchIcon.showLabel: when its recompose scope is invalidated, Compose calls
 * it and it runs the same composable again with the arguments it captured, its changed flags
 * marked as forced (updateChangedFlags(changed | 1)).
 */
public final class LabelRecompose extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final LabelOption option;
    public final Function0 callback2;
    public final TextWeight weight;
    public final int changed;
    public final int defaults;
    public final int caseId;

    public LabelRecompose(LabelOption option, Function0 callback2, TextWeight weight, int changed, int defaults, int caseId) {
        super(2);
        this.option = option;
        this.callback2 = callback2;
        this.weight = weight;
        this.changed = changed;
        this.defaults = defaults;
        this.caseId = caseId;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        SearchIcon.showLabel(option, callback2, weight, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
