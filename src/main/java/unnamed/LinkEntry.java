package unnamed;

/**
 * The body of a message part that shows a link with its preview (LinkPreviewItem): the context
 * menu copies the link's address.
 */
public final class LinkEntry implements MessageBody {
    public final LinkPreviewData link;

    public LinkEntry(LinkPreviewData link) {
        this.link = link;
    }
}
