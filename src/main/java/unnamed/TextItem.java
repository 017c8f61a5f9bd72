package unnamed;

/**
 * List row whose kind picks a plain text row (0) or a header row (any other value).
 */
public final class TextItem extends MessageItem {

    public static final ViewTypeDescriptor bindingFactory = new ViewTypeDescriptor(1);
    public static final ViewTypeDescriptor headerFactory = new ViewTypeDescriptor(16);

    public final int kind;
    public final CharSequence text;

    public TextItem(ChatMessage message, CharSequence text, int kind) {
        super(message);
        this.kind = kind;
        message.getClass();
        this.text = text;
    }

    /** The row stands alone in place of its message's parts. */
    private final MessageItem.PartInfo info = new MessageItem.PartInfo(false);

    @Override
    public final MessageItem.PartInfo getInfo() {
        return this.info;
    }

    /** The row shows the message's text: a plain row's, or the summary a header row stands for. */
    @Override
    public final MessageState state() {
        return MessageState.NoIdState.INSTANCE;
    }

    /** The row's text: the context menu copies it. */
    @Override
    public final Object content() {
        return new TextEntry(this.text == null ? null : this.text.toString());
    }

    /** The message's id: the row is the only part of its message. */
    @Override
    public final Object getValue() {
        return this.message.id;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    public final int getSpanCount() {
        switch (this.kind) {
            case 0:
                // Plain rows return -2 and headers return 50 for the span count.
                return -2;
            default:
                return 50;
            }
    }

    @Override
    public boolean areContentsTheSame(DiffItem other) {
        switch (this.kind) {
            case 0 -> {
                // Plain rows match rows of the same message that show the same text.
                return other instanceof TextItem && ((TextItem) other).message.id == this.message.id && java.util.Objects.equals(((TextItem) other).text, this.text);
            }
            default -> {
                return other instanceof TextItem && ((TextItem) other).message.id == this.message.id && java.util.Objects.equals(((TextItem) other).text, this.text);
            }
        }
    }

    @Override
    public final int viewType() {
        switch (this.kind) {
            case 0:
                return bindingFactory.viewType;
            default:
                return headerFactory.viewType;
        }
    }

    @Override
    public final void bind(MessageViewHolder holder, WishlistScreens payloads) {
        switch (this.kind) {
            case 0 -> {
                super.bind(holder, payloads);
                ((BoundaryBinding)holder.binding).message.setText(this.text);
                return;
            }
            default -> {
                super.bind(holder, payloads);
                EventBinding item = (EventBinding)holder.binding;
                item.text.setText(this.text);
                // Headers with null or blank text hide their container; 8 is View.GONE and 0 is
                // View.VISIBLE.
                int visibility = this.text != null && !StringChecks.isBlank(this.text) ? 0 : 8;
                item.container.setVisibility(visibility);
            }
        }
    }
}
