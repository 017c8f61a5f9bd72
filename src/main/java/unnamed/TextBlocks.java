package unnamed;

/**
 * Material3's Text under the name SwitchLambda calls it by (TextBlocks.text with the full parameter
 * list), as TextStyles and TextView2: the member is TextComposables.text.
 */
public final class TextBlocks extends TextComposables {
    private TextBlocks() {
    }
}
