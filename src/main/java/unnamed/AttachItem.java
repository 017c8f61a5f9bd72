package unnamed;

/**
 * An item attached to an avatar layer: under the attachment point [slot] (the hat on a hair layer)
 * or as a variant of the layer for a [language] and a [mirrored] drawing (null where the variant
 * does not depend on it), with the entry drawn in the layer's place ([replacement], null to draw
 * nothing there).
 */
public final class AttachItem {
    public final String slot;
    public final String language;
    public final Boolean mirrored;
    public final LayerEntry replacement;

    public AttachItem(String slot, String language, Boolean mirrored, LayerEntry replacement) {
        this.slot = slot;
        this.language = language;
        this.mirrored = mirrored;
        this.replacement = replacement;
    }
}
