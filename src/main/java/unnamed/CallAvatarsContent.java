package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import java.util.ArrayList;

import kotlin.jvm.functions.Function3;

/**
 * The avatar slot of a group chat's row in the share picker's chat list (ChatItemRenderer,
 * CallChatEntry rows): up to three avatars of avatarIds (the ids the row ordered), each looked up
 * through memberProvider (the member's avatar image state by id), drawn by
 * ComposeUtils3.showAvatarRow with a badge counting the other active members online (statusProvider
 * over activeMemberIds). The row calls the slot with whether it is emphasized (the highlight).
 */
public final class CallAvatarsContent implements Function3 {
    public final Function3 statusProvider;
    public final ArrayList activeMemberIds;
    public final ItemList avatarIds;
    public final Function3 memberProvider;

    public CallAvatarsContent(Function3 statusProvider, ArrayList activeMemberIds, ItemList avatarIds,
            Function3 memberProvider) {
        this.statusProvider = statusProvider;
        this.activeMemberIds = activeMemberIds;
        this.avatarIds = avatarIds;
        this.memberProvider = memberProvider;
    }

    @Override
    public final Object invoke(Object active, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        State online = (State) this.statusProvider.invoke(this.activeMemberIds, composer, 0);
        Object count = online.getValue();
        ComposeUtils3.showAvatarRow(this.avatarIds, this.memberProvider, count == null ? 0 : ((Number) count).intValue(),
                (Boolean) active, ComposableHelpers.defaultPrivacyMode, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
