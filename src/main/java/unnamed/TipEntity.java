package unnamed;

/**
 * A bot tip, one row of the TipEntity table (slug, question, message, important, order): the
 * question is optional, important is stored as 0 or 1.
 */
public final class TipEntity {
    public final int order;
    public final String slug;
    public final String question;
    public final String message;
    public final boolean important;

    public TipEntity(int order, String slug, String question, String message, boolean important) {
        this.order = order;
        this.slug = slug;
        this.question = question;
        this.message = message;
        this.important = important;
    }
}
