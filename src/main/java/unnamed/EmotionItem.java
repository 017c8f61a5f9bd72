package unnamed;

/**
 * An emotion of the emotion picker (MultiCaseSuspendLambda2 kind 4, made by ItemResolver.resolve):
 * the user's xavatar ({@link #xavatar}) making the emotion that the catalog entry {@link #entry}
 * draws, with the packs of the catalog that draw its parts ({@link #packs}) and the emotion's
 * name in the current language ({@link #name}, the picker cell's content description). Its
 * identity in the list ({@link #value}) is the emotion's slug, an ItemKey2 as the catalog keys its
 * emotions and as the picker hands the chosen one back ("messages.emotions", SwitchLambda2 kind 9).
 */
public final class EmotionItem extends ConstantSource {
    public final ItemData xavatar;
    public final ListEntry entry;
    public final NamedRegistryEntry packs;
    public final String name;

    public EmotionItem(ItemData xavatar, ListEntry entry, NamedRegistryEntry packs, String name) {
        super(new ItemKey2(entry.key));
        xavatar.getClass();
        packs.getClass();
        name.getClass();
        this.xavatar = xavatar;
        this.entry = entry;
        this.packs = packs;
        this.name = name;
    }
}
