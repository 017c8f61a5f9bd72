/*
 * Three aliases for one horizontal divider. show, draw and divider each pass all six arguments
 * unchanged to Dividers.horizontal, so they behave identically.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** material3's horizontal divider under another name the compiled screens call it by: Dividers'. */
public final class Divider {
    /**
     * The class has only static methods and is never instantiated.
     */
    private Divider() {
    }

    public static void show(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        Dividers.horizontal(modifier, thickness, color, composer, changed, defaults);
    }

    public static void draw(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        Dividers.horizontal(modifier, thickness, color, composer, changed, defaults);
    }

    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        Dividers.horizontal(modifier, thickness, color, composer, changed, defaults);
    }
}
