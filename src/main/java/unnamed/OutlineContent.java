package unnamed;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

/**
 * The body ComposeHelpers.ThemedSurface hands to its colour transition (material3's Tab): a column
 * that is selectable with the tab role and the ripple, fills the width, and centres the tab's
 * content both ways.
 */
public final class OutlineContent implements Function2 {
    public final Modifier modifier;
    public final boolean active;
    public final Indication style;
    public final boolean enabled;
    public final Function0 onChange;
    public final ComposableLambda content;

    public OutlineContent(Modifier modifier, boolean active, Indication style, boolean enabled, Function0 onChange, ComposableLambda content) {
        this.modifier = modifier;
        this.active = active;
        this.style = style;
        this.enabled = enabled;
        this.onChange = onChange;
        this.content = content;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int changed = ((Integer) o2).intValue();
        // Runs unless the caller reports nothing changed and recomposition is not forced.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier columnModifier = TabParts.selectableTab(this.modifier, this.active, this.style, this.enabled, this.onChange);
            // 432 marks the arrangement and the alignment as static.
            ColumnKt.Column(columnModifier, Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), (Function3) this.content, composer, 432, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
