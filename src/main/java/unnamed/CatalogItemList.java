package unnamed;

/** The list a catalog builder adds its items to, as the wrist and feet registration names it. */
public class CatalogItemList<E> extends ItemCollector<E> {
}
