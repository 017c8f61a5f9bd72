package unnamed;

/** The colour picker edits the avatar's skin colour. */
public final class SkinMode implements ColorMode {
    public static final SkinMode INSTANCE = new SkinMode();

    private SkinMode() {
    }

    @Override
    public final String toString() {
        return "SkinMode";
    }
}
