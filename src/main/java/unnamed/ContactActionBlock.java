package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Restart lambda of UiHelpers.ShowContactAction: when its recompose scope is invalidated, Compose
 * calls it and it runs the same composable again with the arguments it captured, its changed flags
 * marked as forced (updateChangedFlags(changed | 1)).
 */
public final class ContactActionBlock extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final int caseId;
    public final ContentScope contentScope;
    public final String name;
    public final Gender gender;
    public final Function1 labelContent;

    public ContactActionBlock(int changed, int caseId, ContentScope contentScope, String name, Gender gender, Function1 labelContent) {
        super(2);
        this.changed = changed;
        this.caseId = caseId;
        this.contentScope = contentScope;
        this.name = name;
        this.gender = gender;
        this.labelContent = labelContent;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        UiHelpers.ShowContactAction(contentScope, name, gender, labelContent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
