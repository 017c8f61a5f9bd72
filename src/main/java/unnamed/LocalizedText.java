package unnamed;

import android.content.res.Resources;

/**
 * A display text of the catalog: either given as it is shown (the server's catalog sends its names
 * already localized; text holds it) or, in the subclass CatalogEntry, a string resource of the app
 * (text is null there, and it overrides the members below).
 */
public class LocalizedText extends DisplayText {
    public final String text;

    public LocalizedText(String text) {
        text.getClass();
        this.text = text;
    }

    /** For CatalogEntry, which resolves its string resource instead. */
    protected LocalizedText() {
        this.text = null;
    }

    @Override
    public String resolve(Resources resources) {
        return this.text;
    }

    @Override
    public boolean equals(Object obj) {
        // A string resource (CatalogEntry) has no text and is never equal to a given text.
        return this == obj || (obj instanceof LocalizedText && ((LocalizedText) obj).text != null && this.text.equals(((LocalizedText) obj).text));
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return "Text(value=" + this.text + ")";
    }
}
