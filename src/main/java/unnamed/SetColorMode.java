package unnamed;

/**
 * The colour picker edits the colour of the item at these locations (HandAttachment keys, the
 * item's own location first, then its extra locations); equal when the locations are.
 */
public final class SetColorMode implements ColorMode {
    public final ItemList locations;

    public SetColorMode(ItemList locations) {
        locations.getClass();
        this.locations = locations;
    }

    /**
     * Covers a location without a colour region (editColorOf opens a SetColorMode only for those)
     * whose slug is one of this session's locations.
     */
    @Override
    public final boolean includes(LabeledItem location) {
        return location.primaryAction == null && this.locations.contains(new HandAttachment(location.defaultText));
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof SetColorMode && this.locations.equals(((SetColorMode) other).locations);
    }

    @Override
    public final int hashCode() {
        return this.locations.hashCode();
    }

    @Override
    public final String toString() {
        return "SetColorMode(locations=" + this.locations + ")";
    }
}
