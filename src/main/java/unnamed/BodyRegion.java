package unnamed;

/** The body part whose colour an avatar location follows; key names its colour palette in the catalog. */
public enum BodyRegion {
    Skin("skin"),
    Hair("hair");

    public final String key;

    BodyRegion(String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }
}
