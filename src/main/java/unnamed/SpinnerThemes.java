/*
 * Gives a themed spinner adapter the popup theme only when its current drop-down theme differs,
 * compared with Objects.equals.
 */
package unnamed;

import android.content.res.Resources;
import android.widget.ThemedSpinnerAdapter;

import java.util.Objects;

public abstract class SpinnerThemes {
    public static void app$applyDropDownTheme(ThemedSpinnerAdapter adapter, Resources.Theme popupTheme) {
        if (!Objects.equals(adapter.getDropDownViewTheme(), popupTheme)) {
            adapter.setDropDownViewTheme(popupTheme);
        }
    }
}
