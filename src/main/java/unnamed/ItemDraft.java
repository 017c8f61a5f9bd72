package unnamed;

/**
 * The settings the catalog registration code carries from one item to the next: the rarity and
 * the flags set before an item is built and read when it is built. Each registration method sets
 * and reads the flags under its own names; reset() (and clear()) starts the next item from the
 * defaults: Common rarity, every flag off.
 */
public class ItemDraft {
    public Rarity rarity = Rarity.Common;
    // set before each item is built (passed as its free flag)
    public boolean locked;
    public boolean hidden;
    public boolean owned;
    public boolean exclusive;
    public boolean active;
    // read when an item is built (passed as its archived flag)
    public boolean special;
    public boolean available;
    public boolean enabled;
    public boolean tradable;
    public boolean isNew;
    public boolean premium;
    public boolean visible;
    public boolean options;

    public final void setRarity(Rarity rarity) {
        rarity.getClass();
        this.rarity = rarity;
    }

    public void reset() {
        this.rarity = Rarity.Common;
        this.locked = false;
        this.hidden = false;
        this.owned = false;
        this.exclusive = false;
        this.active = false;
        this.special = false;
        this.available = false;
        this.enabled = false;
        this.tradable = false;
        this.isNew = false;
        this.premium = false;
        this.visible = false;
        this.options = false;
    }

    public final void clear() {
        reset();
    }
}
