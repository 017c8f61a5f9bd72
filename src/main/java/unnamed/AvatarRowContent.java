package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

/**
 * The badge's content in ComposeUtils3.showAvatarRow: the number of the group's other members
 * online, as plain text in the badge's content colour (material3's Badge provides it) with Text's
 * defaults. Badge calls it in its RowScope. Written for showAvatarRow's `new AvatarRowContent(count)`.
 */
public final class AvatarRowContent implements Function3 {
    public final int count;

    public AvatarRowContent(int count) {
        this.count = count;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (composer.shouldExecute((((Integer) changed) & 3) != 2, ((Integer) changed) & 1)) {
            // Every argument but the text takes Text's default (bits 1 to 16 of the defaults mask).
            TextComposables.text(String.valueOf(this.count), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, TextComposables.withFontFamily(0x1FFFE));
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
