package unnamed;

/**
 * Pairs an int id with the content callback it shows.
 */
public final class ContentSlot extends uke {

    public final int id;
    public final yt5 content;

    public ContentSlot(int id, yt5 content) {
        this.id = id;
        this.content = content;
    }

}
