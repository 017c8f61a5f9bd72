/*
 * Key that pairs a Theme with a theme resource id. Two keys are equal when Objects3.areEqual
 * matches their themes and their ids are equal, and hashCode combines the same two fields.
 */
package unnamed;

import android.content.res.Resources;

public final class ThemeKey {
    public final Resources.Theme theme;
    public final int themeResId;

    public ThemeKey(Resources.Theme theme, int themeResId) {
        this.theme = theme;
        this.themeResId = themeResId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemeKey)) {
            return false;
        }
        ThemeKey that = (ThemeKey) other;
        if (!Objects3.areEqual(this.theme, that.theme)) {
            return false;
        }
        int i = this.themeResId;
        int i2 = that.themeResId;
        if (i != i2) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Resources.Theme theme = this.theme;
        // Requires a non-null theme. For example, a theme hash of 2 and an id of 5 give 67.
        return (theme.hashCode() * 31) + this.themeResId;
    }

    @Override
    public final String toString() {
        // Prints as Key(...) rather than using the class name.
        return "Key(theme=" + this.theme + ", id=" + this.themeResId + ")";
    }
}
