package unnamed;

/**
 * One row of the reactions dialog (MessagesFragment): a reaction with the user who made it, the
 * name shown for that user, and whether the reaction is the signed-in user's own.
 */
public final class ReactionRow extends ListRow {
    public final ReactionWithUser reaction;
    public final String name;
    public final boolean own;

    public ReactionRow(ReactionWithUser reaction, String name, boolean own) {
        this.reaction = reaction;
        this.name = name;
        this.own = own;
    }

    /** The reaction's emoji: the chips filter the rows by it. */
    public String emoji() {
        return this.reaction.emoji;
    }

    /** The rows are drawn by AvatarAdapter in one way only. */
    @Override
    public int viewType() {
        return 0;
    }

    /** A user reacts at most once to a message: the user identifies the row. */
    @Override
    public Object getValue() {
        return this.reaction.userId;
    }

    @Override
    public int getSize() {
        return 1;
    }

    @Override
    public boolean isSameContent(DiffItem other) {
        if (!(other instanceof ReactionRow)) {
            return false;
        }
        ReactionRow that = (ReactionRow) other;
        return this.reaction.equals(that.reaction) && this.own == that.own && Objects3.equal(this.name, that.name);
    }
}
