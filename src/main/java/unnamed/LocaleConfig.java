/*
 * Bundles a session, resources, a tag and a label with the default Locale captured at
 * construction. resources and tag are null-checked through getClass; session and label are not
 * checked.
 */
package unnamed;

import java.util.Locale;

public final class LocaleConfig {

    public final ContentSource session;
    public final Gender resources;
    public final String tag;
    public final String label;
    public final Locale locale;

    public LocaleConfig(ContentSource session, Gender resources, String tag, String label) {
        Locale defaultLocale = Locale.getDefault();
        defaultLocale.getClass();
        resources.getClass();
        tag.getClass();
        this.session = session;
        this.resources = resources;
        this.tag = tag;
        this.label = label;
        this.locale = defaultLocale;
    }
}
