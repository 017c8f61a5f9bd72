package unnamed;

import android.content.res.Resources;

/** A display text given as it is shown (the server's catalog sends its names already localized). */
public final class LocalizedText extends DisplayText {
    public final String text;

    public LocalizedText(String text) {
        text.getClass();
        this.text = text;
    }

    @Override
    public final String resolve(Resources resources) {
        return this.text;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LocalizedText && this.text.equals(((LocalizedText) obj).text));
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "Text(value=" + this.text + ")";
    }
}
