/*
 * Value wrapper around Compose PaddingValues whose equality, hash and text form all come from the
 * wrapped value, so two wrappers are equal exactly when their paddings are.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
public final class WindowInsetsPadding {
    public final PaddingValues value;

    public WindowInsetsPadding(PaddingValues value) {
        this.value = value;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "WindowInsetsPadding(value=" + this.value + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof WindowInsetsPadding) && this.value.equals(((WindowInsetsPadding) obj).value);
    }
}
