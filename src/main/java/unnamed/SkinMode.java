package unnamed;

/** The colour picker edits the avatar's skin colour. */
public final class SkinMode implements ColorMode {
    public static final SkinMode INSTANCE = new SkinMode();

    private SkinMode() {
    }

    /** Covers the locations whose colour region is the skin (editColorOf opens this mode for them). */
    @Override
    public final boolean includes(LabeledItem location) {
        return location.primaryAction == BodyRegion.Skin;
    }

    @Override
    public final String toString() {
        return "SkinMode";
    }
}
