package unnamed;

import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;
import kotlin.Unit;

/**
 * Set aside, out of the build: ChatMemberContent kind 0 (the chat card's owner line, "owner's
 * friends") and its default branch (kind 2, a wishlist location's name), moved here unchanged.
 * Nothing creates kind 0; kind 2's only creator is ItemListBinderSetAside. They need classes no
 * file shows: x77/e77 (the card's content scope), CardTexts.body, qif.c, ChatMembers.owner and
 * ComposeColorUtils.messageText. Kind 1 (the sticky section header) stays in ChatMemberContent.
 */
final class ChatMemberContentSetAside {
    public final int kind;
    public final Object content;

    ChatMemberContentSetAside(int i, Object obj) {
        this.kind = i;
        this.content = obj;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                ChatMembers memberList = (ChatMembers) this.content;
                x77 outlinedCard = (x77) obj;
                ((Integer) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Integer) obj4).intValue();
                // Bit 0 of changed is passed on. The pair 129 against 128 means skipping is
                // allowed only when nothing changed and the composer permits it.
                if (composer.shouldExecute((changed & 129) != 128, changed & 1)) {
                    ChatMember owner = memberList.owner;
                    String string = owner != null ? owner.displayName() : null;
                    // A missing owner or a null display name shows "-" in the owner text.
                    if (string == null) {
                        string = "-";
                    }
                    CardTexts.body(qif.c(R.string.chat_member_owner_friends, new Object[]{string}, composer), composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                WishlistLocation locationModel = (WishlistLocation) this.content;
                e77 card = (e77) obj;
                ((Integer) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int changed3 = ((Integer) obj4).intValue();
                if (composer3.shouldExecute((changed3 & 129) != 128, changed3 & 1)) {
                    // kind values other than 0 and 1 all land here and expect a WishlistLocation.
                    ComposeColorUtils.messageText(locationModel.name, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
