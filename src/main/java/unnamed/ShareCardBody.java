package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The contact share card's content (ContactShareUtils.ShareCard): the avatar beside the name and
 * the age line, drawn by ParentShareContent.ShareCardBody in the card's content colour.
 */
public final class ShareCardBody implements Function2 {
    public final String title;
    public final String subtitle;
    public final State content;
    public final long color;

    public ShareCardBody(String title, String subtitle, State content, long color) {
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ParentShareContent.ShareCardBody(this.title, this.subtitle, this.content, this.color, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
