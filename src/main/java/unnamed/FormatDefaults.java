package unnamed;

public abstract class FormatDefaults {
    public static final StyleSpec defaultFormat;

    static {
        StyleOption colorInfo = new StyleOption(StyleOptionDefaults.BASE, 0, 0);
        // The final argument is kept as given.
        defaultFormat = StyleSpec.copy(StyleSpec.DEFAULT, 0L, 0L, null, null, null, 0L, null, 0L, colorInfo, 15204351);
    }
}
