package unnamed;

/**
 * Composable content that takes a modifier, the composer and change flags.
 */
public interface ComposableContent2 {
    void render(ComposeModifier modifier, ComposeContext composer, int changed);
}
