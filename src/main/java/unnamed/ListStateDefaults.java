/*
 * Provides a shared default ShiftedLayout and a composable helper that remembers and saves a
 * ParticipantState. The helper caches a ProducerFactory in the composer's remembered slot and
 * builds a new one only when the tracked inputs change. The static block builds the default once,
 * with zero constraints, vertical orientation and an empty item list.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;

public abstract class ListStateDefaults {
	
    public static final ShiftedLayout DEFAULT_STYLE;
	
	public static final ParticipantState rememberDefaultSettings(int n, final int n2, final Composer composer) {
        // Bit 0 of n2 marks n as omitted, so n2 = 1 replaces any caller value with 0.
        if ((n2 & 0x1) != 0x0) {
            n = 0;
        }
        final Object[] array = new Object[0];
        final FractionProvider saver = ParticipantState.FRACTION_PROVIDER;
        // The constant 0 is tracked alongside n. A new initializer is built when either reports a
        // change or the slot still holds the empty marker.
        final boolean changed = composer.changed(n) | composer.changed(0);
        Object o = composer.getRemembered();
        if (changed || o == RememberSlots.EMPTY) {
            o = new ProducerFactory(n, 1);
            composer.setRemembered(o);
        }
        // The empty key array means the saved state is keyed only by its composer position.
        return (ParticipantState)ComposeSaveableHelpers.rememberSaved(array, saver, (StateInitializer)o, composer, 0);
    }

    static {
        final EmptyMeasureResult measureResult = new EmptyMeasureResult(1);
        final CoroutineScope scope = ScopeFactory.create(EmptyContext.INSTANCE);
        final DisplayDensity density = DensityDefaults.standard();
        final long constraints = ConstraintsUtils.create(0, 0, 0, 0, 15);
        DEFAULT_STYLE = new ShiftedLayout(null, 0, false, 0.0f, measureResult, 0.0f, false, scope, density, constraints, 0, EmptyItemList.INSTANCE, 0, 0, 0, Orientation.Vertical, 0, 0);
    }
}
