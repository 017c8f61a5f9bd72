package unnamed;

/**
 * Material 3 tab sizes (Tab.kt), in dp: DEFAULT_SIZE is SmallTabHeight, the height of a tab that
 * shows only text or only an icon; the label layout takes at least this height.
 */
public final class SizeTokens {
    public static final float DEFAULT_SIZE = 48.0f;

    private SizeTokens() {
    }
}
