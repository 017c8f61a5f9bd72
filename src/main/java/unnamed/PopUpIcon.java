package unnamed;

import java.util.Objects;

/**
 * A server pop-up's icon (com.garvivel.messenger.popup.model.ApiPopUp.Icon): its type says how
 * data is read. Read and written by PopUpIconSerializer.
 */
public final class PopUpIcon {
    public final PopupSettings type;
    public final String data;

    public PopUpIcon(PopupSettings type, String data) {
        this.type = Objects.requireNonNull(type, "type");
        this.data = Objects.requireNonNull(data, "data");
    }

    /** The decoding constructor: seenMask has bit 0 for type and bit 1 for data; both are required. */
    public PopUpIcon(int seenMask, PopupSettings type, String data) {
        if ((seenMask & 3) != 3) {
            SerializationErrors.throwMissingFields(seenMask, 3, PopUpIconSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        this.data = data;
    }

    public final PopupSettings getType() {
        return this.type;
    }

    public final String getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof PopUpIcon && type == ((PopUpIcon) other).type && data.equals(((PopUpIcon) other).data);
    }

    @Override
    public int hashCode() {
        return type.hashCode() * 31 + data.hashCode();
    }

    @Override
    public String toString() {
        return "Icon(type=" + type + ", data=" + data + ')';
    }
}
