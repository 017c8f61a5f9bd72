package unnamed;

import java.util.Locale;

public abstract class LocaleParser {

    // Returns a Locale object from a language tag
    public static Locale parseLocale(String languageTag) {
        // A null tag throws, and ill-formed subtags are dropped rather than rejected.
        return Locale.forLanguageTag(languageTag);
    }
}
