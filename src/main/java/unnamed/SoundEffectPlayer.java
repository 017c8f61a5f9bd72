/*
 * Does one of three jobs depending on kind. Kinds 0 and 1 look up an item by index in an ItemList
 * and pass it with a scope to BackwardScroll or ForwardScroll, returning that result. Kind 2, set
 * only by the SoundHost constructor, turns a focus direction into a sound constant and plays it on
 * the host.
 */
package unnamed;

import android.os.Build;
import android.view.SoundEffectConstants;
import kotlin.jvm.functions.Function2;

public final class SoundEffectPlayer implements Function2 {

    public final int kind;
    public final Object target;

    /**
     * Meant for the list kinds: 1 selects ForwardScroll, and any other value takes the
     * BackwardScroll path.
     */
    public SoundEffectPlayer(final int kind, final ItemList items) {
        this.kind = kind;
        switch (kind) {
            case 1: {
                // reading the shared instance makes sure its class is initialized
                final ForwardScroll scroll = ForwardScroll.INSTANCE;
                this.target = items;
                return;
            }
            default: {
                final BackwardScroll scroll = BackwardScroll.INSTANCE;
                this.target = items;
                return;
            }
        }
    }

    public SoundEffectPlayer(final SoundHost host) {
        this.kind = 2;
        this.target = host;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                final Scope scope = (Scope) o;
                final int intValue = ((Number) o2).intValue();
                scope.getClass();
                // The index comes from a Number argument, so an out-of-range index fails in
                // ItemList.get.
                return (ScrollResult) BackwardScroll.INSTANCE.invoke(scope, ((ItemList) this.target).get(intValue));
            }
            case 1: {
                final Scope scope2 = (Scope) o;
                final int intValue2 = ((Number) o2).intValue();
                // getClass() makes a null scope throw before the item is looked up.
                scope2.getClass();
                return (ScrollResult) ForwardScroll.INSTANCE.invoke(scope2, ((ItemList) this.target).get(intValue2));
            }
            default: {
                // The first argument must be a FocusEvent and the second a Boolean.
                final int direction = ((FocusEvent) o).direction;
                final boolean looping = (Boolean) o2;
                final Integer soundDirection = DirectionMapper.toSoundDirection(direction);
                // A direction with no sound mapping plays nothing and still returns the unit
                // value.
                if (soundDirection != null) {
                    final int value = soundDirection;
                    int constantForFocusDirection;
                    // From API 31 on, the constant also depends on the looping flag; older
                    // versions use the platform method, which takes the direction only.
                    if (Build.VERSION.SDK_INT >= 31) {
                        constantForFocusDirection = SoundEffectsApi31.INSTANCE.getConstantForFocusDirection(value, looping);
                    }
                    else {
                        constantForFocusDirection = SoundEffectConstants.getContantForFocusDirection(value);
                    }
                    ((SoundHost) this.target).playSoundEffect(constantForFocusDirection);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
