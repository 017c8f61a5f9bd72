package unnamed;

/** The shared region set of the country pickers, as the compiled screens load it. */
public final class Regions {
    public static final RegionSet DEFAULT = new RegionSet();

    private Regions() {
    }
}
