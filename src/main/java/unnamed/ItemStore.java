package unnamed;

/** The list a catalog builder adds its items to, as the ear and equipment registration names it. */
public class ItemStore<E> extends ItemList<E> {
}
