/*
 * Zero-argument callback that calls toggle with the opposite of the captured checked value and
 * returns Unit; both variants behave the same.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ToggleRunnable implements Function0 {
    public final int variant;
    public final Function1 toggle;
    public final boolean checked;

    public ToggleRunnable(int variant, Function1 invokable, boolean checked) {
        this.variant = variant;
        this.toggle = invokable;
        this.checked = checked;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        kotlin.Unit unit = Unit2.INSTANCE;
        boolean checked = this.checked;
        Function1 toggle = this.toggle;
        switch (variant) {
            case 0:
                {
                    // checked is fixed at construction, so a true value always sends false to
                    // toggle, however often this runs.
                    toggle.invoke(!checked);
                    return unit;
                }
            default:
                {
                    toggle.invoke(!checked);
                    return unit;
                }
        }
    }
}
