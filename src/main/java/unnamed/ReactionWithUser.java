package unnamed;

public final class ReactionWithUser {
    public final Reaction reaction;
    public final ContentHolder2 user;
    /** The reaction's emoji (reaction.icon), under the name the badge and the context menu read it by. */
    public final String emoji;
    /** The same emoji, under the name the message renderer reads it by. */
    public final String label;
    /** Who reacted (reaction.user), under the name the context menu reads it by. */
    public final kotlin.uuid.Uuid userId;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReactionWithUser)) {
            return false;
        }
        ReactionWithUser that = (ReactionWithUser) other;

        // user may be null, hence the null-tolerant comparison; reaction is assumed non-null.
        return reaction.equals(that.reaction)
                && Objects3.equal(user, that.user);
    }

    @Override
    public final int hashCode() {
        int result = reaction.hashCode();
        // Uses the usual 31 multiplier; a null user contributes 0.
        result = (result * 31) + (this.user == null ? 0 : this.user.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "ReactionWithUser(reaction=" + reaction + ", user=" + this.user + ")";
    }

    public ReactionWithUser(Reaction reaction, ContentHolder2 contentHolder2) {
        this.reaction = reaction;
        this.user = contentHolder2;
        this.emoji = reaction.icon;
        this.label = reaction.icon;
        this.userId = reaction.user;
    }
}
