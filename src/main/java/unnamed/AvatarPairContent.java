package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function3;

/**
 * The avatar slot of a one-to-one chat's row in the share picker's chat list (ChatItemRenderer,
 * OwnFeed rows; kind 0, the only kind made): the other member's avatar, from the image state the
 * row's member lookup collects (avatar), drawn by ComposeUtils3.showAvatar with the online dot while
 * the member's status count (status, the number of the given members online) is above zero. The row
 * (SettingsContent) calls the slot with whether the row is emphasized, which showAvatar draws as
 * the highlight behind the avatar.
 */
public final class AvatarPairContent implements Function3 {
    public final int kind;
    public final State avatar;
    public final State status;

    public AvatarPairContent(int kind, State avatar, State status) {
        this.kind = kind;
        this.avatar = avatar;
        this.status = status;
    }

    @Override
    public final Object invoke(Object active, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Object online = this.status.getValue();
        boolean showBadge = online != null && ((Number) online).intValue() > 0;
        ComposeUtils3.showAvatar(this.avatar, ComposableHelpers.defaultPrivacyMode, showBadge, (Boolean) active, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
