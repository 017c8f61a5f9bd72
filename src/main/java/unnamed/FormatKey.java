/*
 * A key that treats two media formats as equal when they differ only in their id or label. It also
 * compares a separate language string and label string. equals and hashCode use the same three
 * fields, so the key works in hash maps.
 */
package unnamed;

import java.util.Objects;

public final class FormatKey {

    public final androidx.media3.common.Format format;
    public final String language;
    public final String label;

    public FormatKey(androidx.media3.common.Format format, String str, String str2) {
        // The id and label are cleared on a rebuilt copy, so the stored format ignores them in
        // equals and hashCode. The caller's format is never changed.
        androidx.media3.common.Format.Builder builder = format.buildUpon();
        builder.setId((String) null);
        builder.setLabel(null);
        this.format = builder.build();
        this.language = str;
        this.label = str2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FormatKey)) {
            return false;
        }
        FormatKey formatKey = (FormatKey) other;
        // language and label may be null. Objects.equals treats two nulls as equal.
        return this.format.equals(formatKey.format) && Objects.equals(this.language, formatKey.language) && Objects.equals(this.label, formatKey.label);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.format, this.language, this.label);
    }
}
