/*
 * Stores the arguments of one questionSection call so that Compose can run it again. invoke takes
 * the Composer and a boxed Integer, then replays every stored argument with freshly computed
 * changed flags.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ComposableLambda3 implements SuspendFunction2 {
    public final String name;
    public final ComposableLambda icon;
    public final boolean enabled;
    public final Function0 onClick;
    public final String label;
    public final Modifier shape;
    public final boolean visible;
    public final boolean selected;
    public final ComposableLambda colors;
    public final int flagsA;
    public final int flagsB;

    public ComposableLambda3(String name, ComposableLambda icon, boolean enabled, Function0 onClick, String label, Modifier shape, boolean visible, boolean selected, ComposableLambda colors, int flagsA, int flagsB) {
        this.name = name;
        this.icon = icon;
        this.enabled = enabled;
        this.onClick = onClick;
        this.label = label;
        this.shape = shape;
        this.visible = visible;
        this.selected = selected;
        this.colors = colors;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object receiver, Object param2) {
        var receiver2 = (Composer)receiver;
        ((Integer)param2).getClass();

        int i = flagsA;
        // Apart from its null check, the incoming Integer is unused. Each replay ORs 1 into the
        // stored flagsA before Flags.updateChangedFlags, so repeated invocations all start from
        // the same flags.
        int changedFlags = Flags.updateChangedFlags((i | 1));

        // flagsB is passed through unchanged as the last argument.
        QuizUiKt.questionSection(name, icon, enabled, onClick, label, shape, visible, selected, colors, receiver2, changedFlags, flagsB);
        return Unit.INSTANCE;
    }
}
