package unnamed;

/**
 * List row whose kind picks a plain text row (0) or a header row (any other value).
 */
public final class TextItem extends BindableListItem {

    public static final BindingInflater bindingFactory = new BindingInflater(1);
    public static final BindingInflater headerFactory = new BindingInflater(16);

    public final int kind;
    public final CharSequence text;

    public TextItem(ChatMessage message, CharSequence text, int kind) {
        super(message);
        this.kind = kind;
        message.getClass();
        this.text = text;
    }

    @Override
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
    public boolean matches(DiffItem other) {
        switch (this.kind) {
            case 0 -> {
                // Plain rows always match whatever they are compared with.
                return true;
            }
            default -> {
                return super.matches(other);
            }
        }
    }

    @Override
    public final ItemViewType getViewType() {
        switch (this.kind) {
            case 0:
                return ItemViewTypes.DEFAULT;
            default:
                return ItemViewTypes.DEFAULT;
        }
    }

    @Override
    public final void bind(t38 holder, WishlistScreens payloads) {
        switch (this.kind) {
            case 0 -> {
                super.bind(holder, payloads);
                ((TextItemBinding)holder.E0).text.setText(this.text);
                return;
            }
            default -> {
                super.bind(holder, payloads);
                HeaderItemBinding item = (HeaderItemBinding)holder.E0;
                item.text.setText(this.text);
                // Headers with null or blank text hide their container; 8 is View.GONE and 0 is
                // View.VISIBLE.
                int visibility = this.text != null && !StringChecks.isBlank(this.text) ? 0 : 8;
                item.container.setVisibility(visibility);
            }
        }
    }
}
