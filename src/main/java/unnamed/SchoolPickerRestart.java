/*
 * Captures every argument of one showSchoolPicker call, plus the caller's changed flags, so that
 * invoke can repeat that call with the composer Compose supplies; the Integer argument Compose
 * passes is ignored. Both accepted case ids make the identical call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.text.input.TextFieldState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of ComposeUtils.showSchoolPicker: when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its
 * changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class SchoolPickerRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    /**
     * The captured values below go back to showSchoolPicker in declaration order, from
     * rawSchoolData through callback1; what each one means is up to that method.
     */
    public final ItemList rawSchoolData;
    public final ApiCountry personList;
    public final Function1 scheme;
    public final TextFieldState schemeParams;
    public final Function0 scheme2;
    public final boolean schemeParam;
    public final ItemList schemeMessages;
    public final Function1 callback2;
    public final Modifier callback1;
    /**
     * Kept exactly as the caller passed it; invoke adds bit 1 on every run, so this field itself
     * is never changed.
     */
    public final int changed;
    /**
     * Picks the branch in invoke: only 0 and 1 are accepted.
     */
    public final int caseId;

    public SchoolPickerRestart(ItemList rawSchoolData, ApiCountry personList, Function1 scheme, TextFieldState schemeParams, Function0 scheme2, boolean schemeParam, ItemList schemeMessages, Function1 callback2, Modifier callback1, int changed, int caseId) {
        super(2);
        this.rawSchoolData = rawSchoolData;
        this.personList = personList;
        this.scheme = scheme;
        this.schemeParams = schemeParams;
        this.scheme2 = scheme2;
        this.schemeParam = schemeParam;
        this.schemeMessages = schemeMessages;
        this.callback2 = callback2;
        this.callback1 = callback1;
        this.changed = changed;
        this.caseId = caseId;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (caseId == 0) {
            ComposeUtils.showSchoolPicker(rawSchoolData, personList, scheme, schemeParams, scheme2, schemeParam, schemeMessages, callback2, callback1, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else if (caseId == 1) {
            ComposeUtils.showSchoolPicker(rawSchoolData, personList, scheme, schemeParams, scheme2, schemeParam, schemeMessages, callback2, callback1, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else {
            // Any other caseId throws IllegalStateException, so nothing is recomposed for it.
            throw new IllegalStateException("SchoolPickerRestart: unknown case " + caseId);
        }
        return Unit.INSTANCE;
    }
}
