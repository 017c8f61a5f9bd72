package unnamed;

/** The colour picker edits the avatar's hair colour. */
public final class HairMode implements ColorMode {
    public static final HairMode INSTANCE = new HairMode();

    private HairMode() {
    }

    @Override
    public final String toString() {
        return "HairMode";
    }
}
