package unnamed;

import java.util.Objects;

/**
 * A server pop-up's action button (com.garvivel.messenger.popup.model.ApiPopUp.Action): its text,
 * what it does and that action's argument (the link of a GoTo), read by ApiPopUpActionSerializer.
 */
public final class ApiPopUpAction {
    public final String text;
    public final ActionType action;
    public final String data;

    public ApiPopUpAction(String text, ActionType action, String data) {
        this.text = Objects.requireNonNull(text, "text");
        this.action = Objects.requireNonNull(action, "action");
        this.data = data;
    }

    /**
     * The decoding constructor: seenMask has bit 0 for text, 1 for action and 2 for data; text and
     * action are required, an absent data is null.
     */
    public ApiPopUpAction(int seenMask, String text, ActionType action, String data) {
        if ((seenMask & 3) != 3) {
            SerializationErrors.throwMissingFields(seenMask, 3, ApiPopUpActionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.text = text;
        this.action = action;
        this.data = (seenMask & 4) == 0 ? null : data;
    }

    public final ActionType getAction() {
        return this.action;
    }

    public final String getText() {
        return this.text;
    }

    public final String getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiPopUpAction)) {
            return false;
        }
        ApiPopUpAction that = (ApiPopUpAction) other;
        return text.equals(that.text) && action == that.action && Objects.equals(data, that.data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, action, data);
    }

    @Override
    public String toString() {
        return "Action(text=" + text + ", action=" + action + ", data=" + data + ')';
    }
}
