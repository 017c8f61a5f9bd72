/*
 * Builds a MagnifierModifier only on API level 28 or later. On older versions it returns the empty
 * Modifier, so callers can chain the result on any version.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import android.os.Build;
import kotlin.jvm.functions.Function1;

public abstract class MagnifierSupport {

    public static final Attribute MAGNIFIER_POSITION_IN_ROOT =
            new Attribute("MagnifierPositionInRoot");

    public static boolean isMagnifierSupported() {
        return Build.VERSION.SDK_INT >= 28;
    }

    public static Modifier createMagnifier(Function1 sourceCenter, Function1 magnifierCenter, RippleProvider provider) {
        if (isMagnifierSupported())
            return new MagnifierModifier(sourceCenter, magnifierCenter, provider);
        return Modifier.Companion;
    }
}
