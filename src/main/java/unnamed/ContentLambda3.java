/*
 * Captures the arguments of a content item so Compose can run it again. invoke calls
 * ContentComposables.contentItem with the same captured values and the composer it receives.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class ContentLambda3 implements SuspendFunction2 {
    public final ContentExtra $onClick;
    public final boolean $selected;
    public final String $text;
    public final Modifier $this_null;

    /**
     * Captures every argument except defaultFlags; each rerun uses the flags computed in invoke
     * instead.
     */
    public ContentLambda3(String text, Modifier modifier, boolean selected, boolean enabled, Function0 indication, boolean showKeyboard, String contentDescription, ContentExtra onClick, int defaultFlags) {
        this.$text = text;
        this.$this_null = modifier;
        this.$selected = selected;
        this.$enabled = enabled;
        this.$indication = indication;
        this.$showKeyboard = showKeyboard;
        this.$contentDescription = contentDescription;
        this.$onClick = onClick;
    }
    public final boolean $enabled;
    public final Function0 $indication;
    public final boolean $showKeyboard;
    public final String $contentDescription;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = ComposeFlags.updateChangedFlags(1);
        ContentComposables.contentItem(this.$text, this.$this_null, this.$selected, this.$enabled, this.$indication, this.$showKeyboard, this.$contentDescription, this.$onClick, composer, flags);
        return UnitValue.INSTANCE;
    }
}
