package unnamed;

import java.util.Objects;

/**
 * The content an attachment row hands the chat screen with its long press (AttachmentItem2.items):
 * the attachment itself, so the message's menu offers what applies to it (SharedElementLongClickListener
 * reads the same kind by this name).
 */
public final class AttachmentMenuTarget extends MenuContent {
    public final DownloadItem item;

    public AttachmentMenuTarget(DownloadItem item) {
        this.item = item;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttachmentMenuTarget)) {
            return false;
        }
        return Objects.equals(this.item, ((AttachmentMenuTarget) obj).item);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.item);
    }

    @Override
    public final String toString() {
        return "AttachmentMenuTarget(item=" + this.item + ")";
    }
}
