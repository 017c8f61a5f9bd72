package unnamed;

import java.util.Objects;

import kotlin.uuid.Uuid;

/**
 * One row of a selectable contact list (the share sheet's list, UiHelpers2.drawAnimatedPanel): the
 * contact's id, the name shown, the line under it (the localized "age" text that
 * UiHelpers2.buildAgeMessage formats) and whether the row can be picked.
 */
public final class AgeMessage {
    public final Uuid id;
    public final String name;
    public final String text;
    public final boolean enabled;

    public AgeMessage(Uuid id, String name, String text, boolean enabled) {
        this.id = id;
        this.name = name;
        this.text = text;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgeMessage)) {
            return false;
        }
        AgeMessage message = (AgeMessage) other;
        return Objects.equals(this.id, message.id) && Objects.equals(this.name, message.name)
                && Objects.equals(this.text, message.text) && this.enabled == message.enabled;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.id, this.name, this.text, this.enabled);
    }

    @Override
    public final String toString() {
        return "AgeMessage(id=" + this.id + ", name=" + this.name + ", text=" + this.text + ", enabled=" + this.enabled + ")";
    }
}
