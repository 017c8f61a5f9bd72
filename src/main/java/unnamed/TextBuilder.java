/*
 * Collects text items with optional colors into a list and turns them, together with gender-based
 * default items and the background color reference, into an ItemData.
 */
package unnamed;

public final class TextBuilder {
    public int backgroundColorReference;
    public final ItemList paragraphs;

    public TextBuilder() {
        AssetRegistry.Companion.getClass();
        this.backgroundColorReference = 0;
        this.paragraphs = new ItemList();
    }

    public final ItemData build(Gender gender) {
        ItemList rememberedItems = AvatarItems.defaultsFor(gender);
        ApiXavatarColors colors = new ApiXavatarColors(this.backgroundColorReference, 0);
        ItemList items = this.paragraphs;
        return new ItemData(null, colors, items, rememberedItems, 2);
    }

    public final void addColoredText(String text, Integer color) {
        int argb;
        if (color != null) {
            // For 0x80123456 the mask keeps 0x123456 and the result is 0xFF123456; the alpha byte
            // of the input is dropped.
            int intValue = color.intValue();
            XavatarItemColor.Companion.getClass();
            // force full opacity on the given RGB value
            argb = intValue & 0xffffff | 0xff000000;
        } else {
            XavatarItemColor.Companion.getClass();
            // Without a color the item gets 0.
            argb = 0;
        }
        AvatarItem item = new AvatarItem(argb, 4, text);
        ItemList contentList = this.paragraphs;
        contentList.add(item);
    }
}
