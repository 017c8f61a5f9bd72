package unnamed;

/**
 * The settings the catalog carries from one avatar location to the next while they are
 * registered. nextId numbers the locations in the order they are added; reset() starts the next
 * location from the defaults (not required, no colour region, palette or mirror) and keeps the
 * numbering.
 */
public final class LocationState {
    public final Catalog2 palettes;
    public int nextId = 1;
    public boolean required;
    public boolean base;
    public boolean noPalette;
    public BodyRegion colorRegion;
    public BodyRegion paletteRegion;
    public String paletteName;
    public DisplayText globalLabel;
    public String mirrorLocation;

    public LocationState(Catalog2 palettes) {
        this.palettes = palettes;
    }

    public final void setGlobalLabel(int labelRes) {
        this.globalLabel = new CatalogEntry(labelRes);
    }

    public final void setMirrorLocation(String location) {
        this.mirrorLocation = location;
    }

    public final void reset() {
        this.required = false;
        this.base = false;
        this.noPalette = false;
        this.colorRegion = null;
        this.paletteRegion = null;
        this.paletteName = null;
        this.globalLabel = null;
        this.mirrorLocation = null;
    }
}
