package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The chat list's item actions that ShortcutActivity's share picker does not offer, by kind (R8
 * merged the picker's capture-free lambdas into one class). ShortcutContent hands kinds 5 to 13 to
 * ComposableHelpers.AsyncImageContent in the slots the chats screen fills with its own actions;
 * the picker only picks a chat (its dispatch action), so each of these takes the event and does
 * nothing with it. They capture nothing, so they are made once per composition.
 *
 * Why no-ops: the first commit creates each kind as `new DefaultShareAction(k)` with the kind
 * alone (ShortcutActivity.ShortcutContent, remembered once with no keys), so each original lambda
 * captured nothing; the slots are the list's event handlers (Kotlin `(T) -> Unit`), so each
 * returned Unit. A lambda that captures nothing and returns Unit for a screen that does not offer
 * the action is the picker's `{}`.
 */
public final class DefaultShareAction implements Function1 {
    public final int kind;

    public DefaultShareAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object event) {
        switch (kind) {
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                // Not offered while picking a chat to share into: the event is ignored.
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("DefaultShareAction kind " + kind);
        }
    }
}
