/*
 * Composable three-argument body that fills its scope with a full-size Surface. The Surface's
 * content is a ScaffoldContentLambda built from the same theme, host and repository. The
 * constructor's argument order picks the mode: theme first gives mode 0, which casts its first
 * argument to bnb, and host first gives mode 1, which casts it to anb. The two branches otherwise
 * differ only in their composable key and in the argument order passed to ScaffoldContentLambda.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ScaffoldContent2 implements Function3 {
    public final ChildrenRepository repository;
    public final Host host;
    public final ThemeHolder theme;
    public final int mode;

    public ScaffoldContent2(Host host, ThemeHolder theme, ChildrenRepository repository) {
        this.mode = 1;
        this.host = host;
        this.theme = theme;
        this.repository = repository;
    }

    public ScaffoldContent2(ThemeHolder theme, Host host, ChildrenRepository repository) {
        this.mode = 0;
        this.theme = theme;
        this.host = host;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = Unit.INSTANCE;
        final ChildrenRepository repository = this.repository;
        final ThemeHolder theme = this.theme;
        final Host host = this.host;
        switch (this.mode) {
            case 0:
                bnb columnScope = (bnb) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                columnScope.getClass();
                // The body runs unless the changed bits masked with 17 equal exactly 16: changed
                // 16 passes false as the first argument, while 0 or 17 pass true. The lowest bit
                // is passed alongside it.
                if (composer.shouldExecute((changed & 17) != 16, 1 & changed)) {
                    ContainerKt.Surface(
                            Modifier3.fillFractionBoth,
                            null,
                            0L,
                            0L,
                            0.0f,
                            0.0f,
                            null,
                            ComposeLambdaFactory.composableLambda(
                                    1894150691,
                                    new ScaffoldContentLambda(theme, host, repository), composer),
                            composer,
                            12582918,
                            126);
                } else {
                    // Skipping must still advance the composer past this group so the slot table
                    // stays aligned.
                    composer.skipToGroupEnd();
                }
                break;
            default:
                anb rowScope = (anb) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = ((Integer) obj3).intValue();
                rowScope.getClass();
                if (composer2.shouldExecute((changed2 & 17) != 16, 1 & changed2)) {
                    ContainerKt.Surface(
                            Modifier3.fillFractionBoth,
                            null,
                            0L,
                            0L,
                            0.0f,
                            0.0f,
                            null,
                            ComposeLambdaFactory.composableLambda(
                                    665370575,
                                    new ScaffoldContentLambda(host, theme, repository), composer2),
                            composer2,
                            12582918,
                            126);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
        }
        return unit;
    }
}
