package unnamed;

/** A colour in Compose's packed form from its 32-bit ARGB value (ColorFactory.fromArgb). */
public final class ArgbColors {
    private ArgbColors() {
    }

    public static long of(long argb) {
        return ColorFactory.fromArgb(argb);
    }
}
