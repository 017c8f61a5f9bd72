package unnamed;

import java.util.List;

/**
 * What the reactions dialog (MessagesFragment) shows: the emojis of all the message's reactions,
 * one chip each, in the order the reactions come; the chip selected (null: none, all reactions);
 * and the rows that the selection lets through.
 */
public final class ReactionListState {
    public final List<String> emojis;
    public final String filter;
    public final List rows;

    public ReactionListState(List<String> emojis, String filter, List rows) {
        this.emojis = emojis;
        this.filter = filter;
        this.rows = rows;
    }
}
