package unnamed;

/**
 * One layer of an avatar item as a catalog builds it: the drawn asset (a raw resource of a built-in
 * pack, a file of a downloaded one), its priority (layers with a
 * higher value are drawn over lower ones), whether the layer is required and whether it is
 * optional, the items attached to it (AttachItem: a named attachment point and the entry that may
 * take the layer's place there), and the frame animation played over it (null for a still layer).
 * The catalogs' builders copy the attachments before building, so an entry never changes.
 */
public final class LayerEntry {
    public final Frame frame;
    public final int priority;
    public final boolean required;
    public final boolean optional;
    public final ItemList slotKey;
    public final RandomRange animation;

    public LayerEntry(Frame frame, int priority, boolean required, boolean optional, ItemList slotKey, RandomRange animation) {
        frame.getClass();
        slotKey.getClass();
        this.frame = frame;
        this.priority = priority;
        this.required = required;
        this.optional = optional;
        this.slotKey = slotKey;
        this.animation = animation;
    }
}
