package unnamed;

/** The colour picker edits the avatar's hair colour. */
public final class HairMode implements ColorMode {
    public static final HairMode INSTANCE = new HairMode();

    private HairMode() {
    }

    /** Covers the locations whose colour region is the hair (editColorOf opens this mode for them). */
    @Override
    public final boolean includes(LabeledItem location) {
        return location.primaryAction == BodyRegion.Hair;
    }

    @Override
    public final String toString() {
        return "HairMode";
    }
}
