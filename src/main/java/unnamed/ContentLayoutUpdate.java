package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda of UiHelpers3.ContentLayout: when its recompose scope is invalidated, Compose
 * calls it and it runs the same composable again with the arguments it captured, its changed flags
 * marked as forced (updateChangedFlags(changed | 1)).
 */
public final class ContentLayoutUpdate extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final int caseId;
    public final CallState callState;
    public final AppSettingsState appSettingsState;
    public final Modifier modifier2;

    public ContentLayoutUpdate(int changed, int caseId, CallState callState, AppSettingsState appSettingsState, Modifier modifier2) {
        super(2);
        this.changed = changed;
        this.caseId = caseId;
        this.callState = callState;
        this.appSettingsState = appSettingsState;
        this.modifier2 = modifier2;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        UiHelpers3.ContentLayout(callState, appSettingsState, modifier2, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
