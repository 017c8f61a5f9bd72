/*
 * Chooses whether a message is shown in its original text or its translation.
 */
package unnamed;

public enum TranslationDisplayMode {
    SHOW_ORIGINAL,
    SHOW_TRANSLATED
}
