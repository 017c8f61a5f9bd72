package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * The click of a share-picker chat row (ChatItemRenderer): hands the row's entry to the selection
 * handler the picker passes. Kind 0 is an OwnFeed row, kind 1 a CallChatEntry row, kind 2 a bot chat's
 * row (BotChatItem); all do the same.
 */
public final class EntryClickAction implements Function0 {
    public final int kind;
    public final Function1 handler;
    public final ChatSubscription entry;

    public EntryClickAction(int kind, Function1 handler, ChatSubscription entry) {
        this.kind = kind;
        this.handler = handler;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        this.handler.invoke(this.entry);
        return Unit.INSTANCE;
    }
}
