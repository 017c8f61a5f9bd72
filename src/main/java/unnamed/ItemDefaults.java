package unnamed;

/** The item draft of a catalog builder, as the ear and equipment registration names it. */
public class ItemDefaults extends CatalogDraft {
}
