/*
 * Captures the arguments of one IconPainter.render call so the call can be replayed. invoke takes
 * the Composer as its first argument, ignores the second and returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ScreenContentRecomposer implements SuspendFunction2 {
    public final Frame content;
    public final Rarity navigator;
    public final Modifier colors;
    public final String title;
    public final boolean showBack;
    public final boolean enabled;
    public final int changedFlags;
    public final int flags;


    public ScreenContentRecomposer(Frame content, Rarity navigator,
                            Modifier colors, String title,
                            boolean showBack, boolean enabled, int changedFlags, int flags) {
        this.content = content;
        this.navigator = navigator;
        this.colors = colors;
        this.title = title;
        this.showBack = showBack;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The lowest bit is set on the stored change flags before Flags.updateChangedFlags adjusts
        // them, while flags is passed through unchanged.
        int updatedFlags = Flags.updateChangedFlags(this.changedFlags | 1);
        IconPainter.render(this.content, this.navigator, this.colors, this.title, this.showBack, this.enabled, composer, updatedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
