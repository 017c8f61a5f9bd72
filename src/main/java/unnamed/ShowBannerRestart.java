package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of ChildAccountKt.ShowBanner: when its recompose scope is invalidated, Compose
 * calls it and it runs the same composable again with the arguments it captured, its changed flags
 * marked as forced (updateChangedFlags(changed | 1)).
 */
public final class ShowBannerRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final SingleChoiceSegmentedButtonRowScope model;
    public final int i;
    public final String str;
    public final Painter quizItem;
    public final boolean z;
    public final Function0 callback2;
    public final int changed;

    public ShowBannerRestart(SingleChoiceSegmentedButtonRowScope model, int i, String str, Painter quizItem, boolean z, Function0 callback2, int changed) {
        super(2);
        this.model = model;
        this.i = i;
        this.str = str;
        this.quizItem = quizItem;
        this.z = z;
        this.callback2 = callback2;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ChildAccountKt.ShowBanner(model, i, str, quizItem, z, callback2, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
