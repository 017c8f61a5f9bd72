package common;

/**
 * Character tests of the name steps. A name is made of letters (of any script) with spaces,
 * hyphens and apostrophes between them (as app.messenger.core.ui.isValid reads a first name);
 * any other character is forbidden.
 */
public final class Chars {
    private Chars() {
    }

    public static boolean isForbidden(char character) {
        return !(Character.isLetter(character) || character == ' ' || character == '-'
                || character == '\'' || character == '\u2019');
    }
}
