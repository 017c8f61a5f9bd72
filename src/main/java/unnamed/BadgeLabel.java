package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import com.garvivel.android.messenger.R;
import kotlin.jvm.functions.Function3;

/**
 * The call chip's label in a chat list row (ProfileSummaryCard, `new BadgeLabel(badgeSelected)`):
 * the chip joins the chat's call (ChatItemRenderer hands the call action as its click), so it reads
 * "join call"; while the call is in progress (selected) the label is bold.
 */
public final class BadgeLabel implements Function3 {
    public final boolean selected;

    public BadgeLabel(boolean selected) {
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (composer.shouldExecute((((Integer) changed) & 17) != 16, ((Integer) changed) & 1)) {
            String label = StringResource.get(R.string.voip_join_call, composer);
            FontWeight weight = this.selected ? FontWeight.Companion.getBold() : null;
            // Every argument but the text and the weight (bit 6) takes Text's default.
            TextComposables.text(label, null, 0L, null, 0L, null, weight, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, TextComposables.withFontFamily(0x1FFFE & ~0x40));
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
