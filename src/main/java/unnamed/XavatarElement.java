package unnamed;

import java.util.Set;

/**
 * One element of a xavatar being edited: a registry entry worn in its slot or, when alternate, in
 * its alternate slot (the pack's subtitle, as ListEntry.resolveTitle gives it).
 */
public final class XavatarElement {
    public final XavatarRegistryEntry entry;
    public final boolean alternate;

    public XavatarElement(XavatarRegistryEntry entry, boolean alternate) {
        entry.getClass();
        this.entry = entry;
        this.alternate = alternate;
    }

    /** The registry entry worn (the change room reads it as the element's avatar part). */
    public final XavatarRegistryEntry getAvatar() {
        return this.entry;
    }

    /** The registry name of the element. */
    public final String key() {
        return this.entry.key;
    }

    /**
     * Whether keys already holds what this element takes: its slot, one of its tags or one of its
     * extend tags.
     */
    public final boolean conflictsWith(Set keys) {
        keys.getClass();
        ListEntry placement = this.entry.placement;
        if (keys.contains(new BodySlot(placement.resolveTitle(this.alternate)))) {
            return true;
        }
        return SetChecks.containsAny(keys, placement.tags) || SetChecks.containsAny(keys, placement.options);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof XavatarElement)) {
            return false;
        }
        XavatarElement element = (XavatarElement) other;
        return this.alternate == element.alternate && this.entry.equals(element.entry);
    }

    @Override
    public final int hashCode() {
        return (this.entry.hashCode() * 31) + Boolean.hashCode(this.alternate);
    }

    @Override
    public final String toString() {
        return "XavatarElement(entry=" + this.entry + ", alternate=" + this.alternate + ")";
    }
}
