package unnamed;

/** The string-resource label of a catalog item, as the registration helpers hand it on. */
public class ItemLabel extends ItemName {
    public ItemLabel(int id) {
        super(id);
    }
}
