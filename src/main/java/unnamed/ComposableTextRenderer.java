/*
 * Captures every argument of one TextRendererKt.TextRenderer call so the call can be replayed
 * later. Each invoke casts the incoming object to a Composer and calls TextRenderer again with the
 * same stored values. The changed-flags argument is rebuilt from the stored maxLines value, not
 * taken from the caller.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public final class ComposableTextRenderer implements SuspendFunction2 {

    public final String primaryText;

    public final String secondaryText;

    public final IconSpec icon;

    public final Function0 context;

    public final String tag;

    public final Modifier style;

    public final boolean enabled;

    public final Function3 renderer;

    public final hpc layout;

    public final ilb action;

    public final TextColors colors;

    public final e81 sizes;

    public final PaddingValues spacing;

    public final int maxLines;

    public final int flags;

    /**
     * Stores each argument unchanged in its field; the quizState parameter goes into spacing. No
     * argument is checked, so nulls reach TextRenderer as they are.
     */
    public ComposableTextRenderer(String str, String str2, IconSpec iconSpec,
                           Function0 callback2,
                           String str3, Modifier modifier2, boolean z, Function3 function3,
                           hpc layout, ilb action,
                           TextColors textColors, e81 sizes,
                           PaddingValues quizState,
                           int i,
                           int i2) {
        this.primaryText = str;
        this.secondaryText = str2;
        this.icon = iconSpec;
        this.context = callback2;
        this.tag = str3;
        this.style = modifier2;
        this.enabled = z;
        this.renderer = function3;
        this.layout = layout;
        this.action = action;
        this.colors = textColors;
        this.sizes = sizes;
        this.spacing = quizState;
        this.maxLines = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not a Composer fails here with ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is always set before Flags.updateChangedFlags normalises the mask, so a stored
        // value of 6 goes in as 7.
        int i = Flags.updateChangedFlags(this.maxLines | 1);
        // Arguments follow constructor order, with the composer and the derived mask placed just
        // before flags.
        TextRendererKt.TextRenderer(this.primaryText, this.secondaryText, this.icon, this.context, this.tag, this.style, this.enabled, this.renderer, this.layout, this.action, this.colors, this.sizes, this.spacing, composer, i, this.flags);
        return Unit.INSTANCE;
    }
}
