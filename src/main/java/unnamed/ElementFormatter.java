package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The element transforms handed to joinToString. Kind 29 (TypingIndicatorAdapter: the members
 * typing in the chat, ChatViewModel's typing list of MappedItem rows) gives a member's display name
 * as the chat names its members (ChatTitles.titleFor: the user with its contact data, read through
 * ContentHolder2.displayName); a member with no name gives an empty string.
 */
public final class ElementFormatter implements Function1 {
    public final int kind;

    public ElementFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object element) {
        switch (this.kind) {
            case 29: {
                MappedItem member = (MappedItem) element;
                String name = new ContentHolder2(member.user, member.contact).displayName();
                return name == null ? "" : name;
            }
            default:
                throw new IllegalStateException("ElementFormatter kind " + this.kind);
        }
    }
}
