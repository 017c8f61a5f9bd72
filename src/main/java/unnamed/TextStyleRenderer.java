/*
 * Replays a call to LabelComposables.label with the arguments captured at construction. invoke
 * takes a Composer and an Integer and only null-checks the Integer. It passes changedFlags, with
 * its lowest bit set and run through updateChangedFlags, together with the unchanged defaultFlags.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextStyleRenderer implements SuspendFunction2 {
    public final String primaryText;
    public final String durationMillis;
    public final ObservableState colors;
    public final String hint;
    public final Function0 provider;
    public final long shape;
    public final Modifier alignment;
    public final LabelStyle style;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The values reach label in constructor order, whatever the field names say; for example the
     * second string is stored as durationMillis and the long as shape.
     */
    public TextStyleRenderer(String str, String str2, ObservableState colors, String str3, Function0 callback, long j, Modifier modifier2, LabelStyle labelStyle, int i, int i2) {
        this.primaryText = str;
        this.durationMillis = str2;
        this.colors = colors;
        this.hint = str3;
        this.provider = callback;
        this.shape = j;
        this.alignment = modifier2;
        this.style = labelStyle;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int iH = ComposeFlags.updateChangedFlags(this.changedFlags | 1);
        LabelComposables.label(this.primaryText, this.durationMillis, this.colors, this.hint, this.provider, this.shape, this.alignment, this.style, composer, iH, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
