package unnamed;

/**
 * Which part of its message a displayed part ({@link Message}) is, as Message.state() tells it:
 * MessagePagingContinuation kind 1 picks the part the context menu was opened on by it (the
 * menu's attachment and link ids are 0 when it was opened on the text).
 */
public abstract class MessageState {

    private MessageState() {
    }

    /** The message's text: it has no id of its own. */
    public static final class NoIdState extends MessageState {
        public static final NoIdState INSTANCE = new NoIdState();

        private NoIdState() {
        }
    }

    /** One attachment of the message (table Attachment), by its id. */
    public static final class FirstIdState extends MessageState {
        public final DownloadItem ref;

        public FirstIdState(DownloadItem ref) {
            this.ref = ref;
        }
    }

    /** One link of the message's text, by the id of its metadata row (links.db). */
    public static final class SecondIdState extends MessageState {
        public final LinkMetaDataEntity ref;

        public SecondIdState(LinkMetaDataEntity ref) {
            this.ref = ref;
        }
    }

    /**
     * A content of its own (a special content, a button, a wishlist) that stands for the whole
     * message; the message's first part is the one picked (Message.info.flag off).
     */
    public static final class FlagState extends MessageState {
        public static final FlagState INSTANCE = new FlagState();

        private FlagState() {
        }
    }

    /** A notice in place of a message that is not to be seen (reported, deleted). */
    public static final class HiddenState extends MessageState {
        public static final HiddenState INSTANCE = new HiddenState();

        private HiddenState() {
        }
    }

    /** A notice in place of a message whose sender is blocked or deleted. */
    public static final class IgnoredState extends MessageState {
        public static final IgnoredState INSTANCE = new IgnoredState();

        private IgnoredState() {
        }
    }
}
