package unnamed;

/** The item draft of a catalog builder, as the wrist and feet registration names it. */
public class CatalogDraft extends ItemDraft {
}
