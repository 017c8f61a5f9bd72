package data;

import extensions.Texts;

import kotlin.text.StringsKt;

/**
 * The sign-up steps' repository, as their view models take it (FirstName, LastName,
 * ClassicParentPhone). sanitizeName cleans a typed name the way the first-name step does: emojis
 * and digits are dropped and the rest is trimmed.
 */
public class OnboardingRepository {
    public OnboardingRepository() {
    }

    public String sanitizeName(CharSequence input) {
        CharSequence normalized = Texts.normalize(input);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < normalized.length(); i++) {
            char character = normalized.charAt(i);
            if (!Character.isDigit(character)) {
                builder.append(character);
            }
        }
        return StringsKt.trim(builder).toString();
    }
}
