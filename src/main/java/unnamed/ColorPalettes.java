package unnamed;

/** Steps of the avatar catalog's colour palettes. */
public abstract class ColorPalettes {

    /** Adds the colour (RGB) with its name to the palette. */
    public static final void addColor(int rgb, int labelRes, ItemList palette) {
        palette.add(new CatalogColor(rgb, new CatalogEntry(labelRes)));
    }
}
