package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/**
 * The unread badge's content in a chat list row (ProfileSummaryCard, `new BadgeText(badgeText, 3)`):
 * the unread count as plain text in the badge's content colour (material3's Badge provides it),
 * with Text's defaults. kind is the merged lambda's variant, as R8 numbers them; 3 is this text
 * content, the only one made.
 */
public final class BadgeText implements Function3 {
    public final String text;
    public final int kind;

    public BadgeText(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerArg, Object changed) {
        if (this.kind != 3) {
            throw new IllegalStateException("BadgeText kind " + this.kind);
        }
        Composer composer = (Composer) composerArg;
        if (composer.shouldExecute((((Integer) changed) & 17) != 16, ((Integer) changed) & 1)) {
            // Every argument but the text takes Text's default (bits 1 to 16 of the defaults mask).
            TextComposables.text(this.text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, TextComposables.withFontFamily(0x1FFFE));
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
