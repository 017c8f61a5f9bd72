/*
 * Adapts a ComposableSlot to a two-argument callback: invoke takes a Composer and an Integer,
 * renders the slot with ChangedFlags.update(7) and returns the Unit instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ActionCallback3 implements BinaryCallback {
    public final int index;
    public final ComposableSlot owner;

    public ActionCallback3(final ComposableSlot slot, final int n, final int index) {
        super();
        this.index=index;
        this.owner=slot;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int index=this.index;
        final kotlin.Unit unit = UnitResult.INSTANCE;
        final ComposableSlot owner=this.owner;
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // Index 0 and every other index lead to the same render call.
        switch(index) {
            default:
                 {
                    owner.render(ChangedFlags.update(7), composer);
                    return unit;
                }
            case 0:
                 {
                    owner.render(ChangedFlags.update(7), composer);
                    return unit;
                }
        }
    }
}
