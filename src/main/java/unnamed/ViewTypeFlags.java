package unnamed;

/**
 * The flag bits a chat row's item view type carries on top of its view type (MessageItem.getFlags).
 */
public final class ViewTypeFlags {
    /** Set by ReactionBadgeBinder when the row shows a reaction badge. */
    public static final int REACTION_BADGE = 4096;

    private ViewTypeFlags() {
    }

    /** Whether the item view type asks for the reaction badge, so the holder wraps its row with one. */
    public static boolean isFlagSet(int itemViewType) {
        return (itemViewType & REACTION_BADGE) != 0;
    }
}
