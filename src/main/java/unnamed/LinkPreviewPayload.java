package unnamed;

import java.util.Objects;

/**
 * The content a link row hands the chat screen with its long press (LinkPreviewItem.createState):
 * the link with its preview, whose metadata row (preview.entity) the message's menu names.
 */
public final class LinkPreviewPayload extends MenuContent {
    public final LinkPreviewData preview;

    public LinkPreviewPayload(LinkPreviewData preview) {
        this.preview = preview;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkPreviewPayload)) {
            return false;
        }
        return Objects.equals(this.preview, ((LinkPreviewPayload) obj).preview);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.preview);
    }

    @Override
    public final String toString() {
        return "LinkPreviewPayload(preview=" + this.preview + ")";
    }
}
