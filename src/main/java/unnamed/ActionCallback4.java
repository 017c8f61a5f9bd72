/*
 * Adapts a one-argument function to a two-argument callback whose behavior is fixed by the
 * constructor used. Kind 0 treats the arguments as a Composer and an Integer and renders the
 * stored function through ComposeUtils. The other kind passes its second, String argument to the
 * function. Both return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ActionCallback4 implements SuspendFunction2 {
    public final int kind;
    public final Function1 $onClick;

    /**
     * Sets kind 0, which makes invoke render the stored function as composable content.
     */
    public ActionCallback4(int i, Function1 modernActionSheet) {
        this.kind = 0;
        this.$onClick = modernActionSheet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeUtils.render(this.$onClick, composer, ComposeFlags.of(439));
                return Unit.INSTANCE;
            default:
                Crossfade2 it = (Crossfade2) obj;
                String str = (String) obj2;
                it.getClass();
                str.getClass();
                this.$onClick.invoke(str);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets kind 1, which sends invoke to the default branch that forwards the string argument to
     * the stored function.
     */
    public ActionCallback4(Function1 modernActionSheet) {
        this.kind = 1;
        this.$onClick = modernActionSheet;
    }
}
