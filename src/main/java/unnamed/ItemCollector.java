package unnamed;

/** The list a catalog builder adds its items to, as the coat registration names it. */
public class ItemCollector<E> extends ItemStore<E> {
}
