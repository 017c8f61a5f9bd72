package unnamed;

/**
 * Builds the avatar items of a catalog one after the other: the layers drawn for the item, its
 * priority, its title, the slots it takes, the slots it keeps free (options) and its badges, with
 * the layer state the next layer is built from. The catalogs read these after building an item
 * into its ListEntry (snapshots: the builder's lists change with the next item) and reset the
 * builder before the next one. The priority and the title stay across a reset.
 */
public final class ItemBuilder {
    public final ItemList layers = new ItemList();
    public int priority;
    public String title;
    public final ItemList subtitles = new ItemList();
    public ItemList options;
    public ItemList badges;
    public final LayerState layerState;

    public ItemBuilder() {
        // The layer state's attachment builds its entry from a state of its own, which has no
        // attachment of its own.
        this.layerState = new LayerState(new AttachmentScope(new LayerState(null)));
    }

    /** Starts the next item: no layers, no slots, no options or badges, a fresh layer state. */
    public final void reset() {
        this.layers.clear();
        this.subtitles.clear();
        this.options = null;
        this.badges = null;
        this.layerState.reset();
    }

    /** The item takes the slot [name] (a hand for a held item). */
    public final void selectSlot(String name) {
        this.subtitles.add(name);
    }

    /**
     * Adds the layer drawn from the raw resource [resId] named [name] with [priority], built from a
     * fresh layer state: not required, not optional, nothing attached, no animation.
     */
    public final void addItem(int resId, int priority, String name) {
        RawAsset asset = new RawAsset(resId, name);
        LayerState state = this.layerState;
        state.reset();
        this.layers.add(new LayerEntry(asset, priority, state.initialized, state.released, SetUtils.copyOf(state.buffer), state.currentTask));
    }
}
