package unnamed;

/** The slug of an avatar item (ItemKey2, the value class ItemSlug) under the name its callers use. */
public class ItemKey extends ItemKey2 {
    public ItemKey(String value) {
        super(value);
    }
}
