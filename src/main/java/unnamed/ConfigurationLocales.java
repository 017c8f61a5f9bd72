/*
 * Helpers that move locale lists between Android Configuration objects and LocaleWrapper,
 * converting through a language-tag string in each direction.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class ConfigurationLocales {
    public static void copyLocales(Configuration config, Configuration baseConfig, Configuration finalConfig) {
        LocaleList locales = config.getLocales();
        LocaleList baseLocales = baseConfig.getLocales();
        // When the two locale lists already match, finalConfig is left untouched; otherwise both
        // its locale list and its locale field take baseConfig's values.
        if (!locales.equals(baseLocales)) {
            finalConfig.setLocales(baseLocales);
            finalConfig.locale = baseConfig.locale;
        }
    }

    public static LocaleWrapper getLocaleList(Configuration config) {
        return LocaleWrapper.fromLanguageTags(config.getLocales().toLanguageTags());
    }

    public static void setDefaultLocales(LocaleWrapper localeList) {
        LocaleList.setDefault(LocaleList.forLanguageTags(localeList.list.toLanguageTags()));
    }

    public static void setLocales(Configuration config, LocaleWrapper localeList) {
        config.setLocales(LocaleList.forLanguageTags(localeList.list.toLanguageTags()));
    }
}
