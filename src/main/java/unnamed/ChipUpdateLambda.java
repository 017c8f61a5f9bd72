package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of ParentShareComposablesKt.drawShareCodeChip: when its recompose scope is
 * invalidated, Compose calls it and it runs the same composable again with the arguments it
 * captured, its changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class ChipUpdateLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final ComposableLambdaImpl content;
    public final String buttonText;
    public final String title;
    public final Function0 onClick;
    public final String icon;
    public final Modifier modifier;
    public final int changed;
    public final int caseId;

    public ChipUpdateLambda(ComposableLambdaImpl content, String buttonText, String title, Function0 onClick, String icon, Modifier modifier, int changed, int caseId) {
        super(2);
        this.content = content;
        this.buttonText = buttonText;
        this.title = title;
        this.onClick = onClick;
        this.icon = icon;
        this.modifier = modifier;
        this.changed = changed;
        this.caseId = caseId;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ParentShareComposablesKt.drawShareCodeChip(content, buttonText, title, onClick, icon, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
