package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Restart lambda of CountryPickerComponents.countryRow: when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its
 * changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class CountryRowScope extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final NormalizedPhoneNumber normalizedPhoneNumber;
    public final Function1 onClick;
    public final boolean showPrefix;
    public final int changed;

    public CountryRowScope(NormalizedPhoneNumber normalizedPhoneNumber, Function1 onClick, boolean showPrefix, int changed) {
        super(2);
        this.normalizedPhoneNumber = normalizedPhoneNumber;
        this.onClick = onClick;
        this.showPrefix = showPrefix;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        CountryPickerComponents.countryRow(normalizedPhoneNumber, onClick, showPrefix, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
