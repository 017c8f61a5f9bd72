/*
 * Captures the arguments for QuizUiKt.answerOption so that the call can be replayed later as a
 * two-argument function that takes a Composer and an Integer. Each invoke passes the stored values
 * to answerOption, together with a changed-flags value derived from flags, and returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContentInvoker implements SuspendFunction2 {
    public final int id;
    public final String label;
    public final Style style;
    public final Function0 modifier;
    public final String contentDescription;
    public final Modifier colors;
    public final boolean enabled;
    public final boolean visible;
    public final int flags;
    public final int extraFlags;

    public ContentInvoker(
            int id,
            String label,
            Style style,
            Function0 modifier,
            String contentDescription,
            Modifier colors,
            boolean enabled,
            boolean visible,
            int flags,
            int extraFlags
    ) {
        this.id = id;
        this.label = label;
        this.style = style;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
        this.colors = colors;
        this.enabled = enabled;
        this.visible = visible;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        Composer c = (Composer) composerObj;
        ((Integer) intObj).getClass();
        // Bit 0 is forced on before updateChangedFlags. For example, flags 6 becomes 7 and flags 7
        // stays 7.
        int mc = IntUtil.updateChangedFlags(this.flags | 1);
        QuizUiKt.answerOption(
                id,
                label,
                style,
                modifier,
                contentDescription,
                colors,
                enabled,
                visible,
                c,
                mc,
                extraFlags
        );
        return Unit.INSTANCE;
    }
}
