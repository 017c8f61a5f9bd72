package unnamed;

import java.util.Objects;

/**
 * A server pop-up's close button (com.garvivel.messenger.popup.model.ApiPopUp.Close): its text, and
 * whether closing deletes the pop-up for good. Read and written by PopUpCloseSerializer.
 */
public final class PopUpClose {
    public final String text;
    public final boolean delete;

    public PopUpClose(String text, boolean delete) {
        this.text = Objects.requireNonNull(text, "text");
        this.delete = delete;
    }

    /** The decoding constructor: seenMask has bit 0 for text and bit 1 for delete; both are required. */
    public PopUpClose(int seenMask, String text, boolean delete) {
        if ((seenMask & 3) != 3) {
            SerializationErrors.throwMissingFields(seenMask, 3, PopUpCloseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.text = text;
        this.delete = delete;
    }

    public final String getText() {
        return this.text;
    }

    public final boolean getDelete() {
        return this.delete;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof PopUpClose && text.equals(((PopUpClose) other).text) && delete == ((PopUpClose) other).delete;
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + (delete ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "Close(text=" + text + ", delete=" + delete + ')';
    }
}
