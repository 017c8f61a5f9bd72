package unnamed;

import java.time.LocalDateTime;
import java.util.Objects;

/**
 * A row of the PopUpEntity table (pop-up database): a pop-up waiting to be shown, as its JSON
 * (popup), whether it has content, until when it may be shown (null: no expiration) and its
 * delivery time.
 */
public final class PopUpEntry {
    public final long id;
    public final String popup;
    public final boolean hasContent;
    public final LocalDateTime expiration;
    public final long delivery;

    public PopUpEntry(long id, String popup, boolean hasContent, LocalDateTime expiration, long delivery) {
        this.id = id;
        this.popup = popup;
        this.hasContent = hasContent;
        this.expiration = expiration;
        this.delivery = delivery;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PopUpEntry)) {
            return false;
        }
        PopUpEntry that = (PopUpEntry) other;
        return id == that.id && Objects.equals(popup, that.popup) && hasContent == that.hasContent
                && Objects.equals(expiration, that.expiration) && delivery == that.delivery;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id, popup, hasContent, expiration, delivery);
    }

    @Override
    public final String toString() {
        return "PopUpEntry(id=" + id + ", popup=" + popup + ", hasContent=" + hasContent + ", expiration=" + expiration
                + ", delivery=" + delivery + ")";
    }
}
