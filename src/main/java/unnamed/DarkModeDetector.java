package unnamed;

import android.content.res.Resources;
import kotlin.jvm.functions.Function1;

/**
 * A system-bar style's dark-mode test (ValueSelector's action: SystemBarStyle's detectDarkMode),
 * by kind. Kind 18 is the test of a style that is always dark (SystemBarStyle.dark): true for any
 * resources.
 */
public class DarkModeDetector implements Function1 {
    public final int kind;

    public DarkModeDetector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object resources) {
        switch (kind) {
            case 18:
                ((Resources) resources).getClass();
                return Boolean.TRUE;
            default:
                throw new IllegalStateException("DarkModeDetector kind " + kind);
        }
    }
}
