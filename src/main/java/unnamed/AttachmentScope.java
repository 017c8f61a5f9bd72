package unnamed;

/**
 * The attachment a layer is building (the hat on a hair layer, a sign held in a hand): the entry
 * built for it so far, null until it is built, and the layer state that entry is built from.
 */
public final class AttachmentScope {
    public LayerEntry pending;
    public final LayerState target;

    public AttachmentScope(LayerState target) {
        this.target = target;
    }
}
