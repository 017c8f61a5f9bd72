package unnamed;

import androidx.compose.runtime.MutableState;

/*
 * DispatchAction2's set-aside kinds 0 and 2. This file stays out of the build. DispatchAction2 is
 * made outside the class only as kind 1 (AvatarEditor's color sync undo action); kind 3, the
 * default branch, compiles and stays. Nothing makes kind 0 or 2 (the general constructor has no
 * caller), and each needs more than small mends: kind 0 a ColorUtils.indexOf(int) palette lookup
 * that no file has, kind 2 the obfuscated ezb and a ChildScope.remove(ChildEntry) nothing shows.
 * The lines below are DispatchAction2.invoke's own branches, unchanged; DispatchAction2 throws for
 * these kinds.
 */
final class DispatchAction2SetAside {
    private DispatchAction2SetAside() {
    }

    // The set-aside branches of public final Object invoke().
    static Object invokeSetAside(DispatchAction2 self, int index, kotlin.Unit unit, Object ex, Object arg, boolean f, Object t) {
        switch (index) {
            case 0: {
                AvatarEditor settings = (AvatarEditor) t;
                String color = (String) arg;
                ColorPickerState colorPickerState = (ColorPickerState) ex;
                // When the flag is true the color goes to index 0. Otherwise its index comes from
                // the picker's current color.
                if (f) {
                    settings.setColor(0, color);
                } else {
                    int ii = ColorFactory.toArgb(ColorStop.unbox(((MutableState) colorPickerState.currentColor).getValue()));
                    settings.setColor(ColorUtils.indexOf(ii), color);
                }
                return unit;
            }
            case 2: {
                ezb mutableIntState = (ezb) t;
                ChildScope childScope = (ChildScope) arg;
                ChildEntry childEntry = (ChildEntry) ex;
                // The flag decides between setting the state to 1 and removing the entry from the
                // scope.
                if (f) {
                    mutableIntState.updateValue(1);
                } else {
                    childScope.remove(childEntry);
                }
                return unit;
            }
        }
        throw new IllegalStateException("DispatchAction2 kind " + index);
    }
}
