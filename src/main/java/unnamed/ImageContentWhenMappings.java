package unnamed;

/**
 * The Kotlin compiler's switch map for ImageContent.AsyncImageContent's `when` over Gender:
 * branch 1 draws PrimaryPlaceholderIcon, branch 2 SecondaryPlaceholderIcon (chosen: the
 * branches follow Gender's order, Boy then Girl, as XavatarImageView's placeholders pair them).
 */
public final class ImageContentWhenMappings {
    public static final int[] $SwitchMap$unnamed$Gender;

    static {
        int[] map = new int[Gender.values().length];
        map[Gender.Boy.ordinal()] = 1;
        map[Gender.Girl.ordinal()] = 2;
        $SwitchMap$unnamed$Gender = map;
    }

    private ImageContentWhenMappings() {
    }
}
