package unnamed;

import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;

/**
 * Restart lambda of ComposeUtils.handlePopup: when its recompose scope is invalidated, Compose
 * calls it and it runs the same composable again with the arguments it captured, its changed flags
 * marked as forced (updateChangedFlags(changed | 1)).
 */
public final class RecomposeAction extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final int caseId;
    public final OffsetProvider offsetSource;
    public final Alignment alignment;
    public final ComposableLambda content;

    public RecomposeAction(int changed, int caseId, OffsetProvider offsetSource, Alignment alignment, ComposableLambda content) {
        super(2);
        this.changed = changed;
        this.caseId = caseId;
        this.offsetSource = offsetSource;
        this.alignment = alignment;
        this.content = content;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ComposeUtils.handlePopup(offsetSource, alignment, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
