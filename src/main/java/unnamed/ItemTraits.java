package unnamed;

/**
 * The item draft of a catalog builder, as the coat registration names it, with its two flags of
 * its own: featured is set before an item is built (passed as its free flag), limited is read when
 * it is built (passed as its archived flag).
 */
public class ItemTraits extends ItemDefaults {
    public boolean featured;
    public boolean limited;

    @Override
    public void reset() {
        super.reset();
        this.featured = false;
        this.limited = false;
    }
}
