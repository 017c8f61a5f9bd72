/*
 * A function object for a magnifier, where even kinds build a modifier and odd kinds record a
 * size. Kinds 0 and 2 wrap the producer in a MagnifierCallback (kind 2 or 5) and pair it with a
 * new size lambda of kind 1 or 3. That size lambda shares this density and state. Kind 1 and every
 * other kind convert the given size from dp to whole pixels, pack it into a long, and store it in
 * state.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import android.os.Build;
import kotlin.Unit;

public final class MagnifierLambda implements UnaryFunction {
    public final int kind;
    public final Density density;
    public final MutableState state;

    public MagnifierLambda(int kind, Density density, MutableState state) {
        this.kind = kind;
        this.density = density;
        this.state = state;
    }

    @Override
    public final Object invoke(Object it) {
        Modifier modifier = null;
        MagnifierStyle defaultStyle = MagnifierStyles.DEFAULT;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Producer producer = (Producer) it;
                MagnifierCallback callback = new MagnifierCallback(2, producer);
                MagnifierLambda onSize = new MagnifierLambda(1, density, state);
                if (MagnifierApi.isAvailable()) {
                    // SDK 28 gets LegacyMagnifierStyle; any other level that reaches here gets
                    // MagnifierStyles.DEFAULT.
                    modifier = MagnifierApi.create(callback, onSize, Build.VERSION.SDK_INT == 28 ? LegacyMagnifierStyle.INSTANCE : defaultStyle);
                } else {
                    Diagnostics.report("Magnifier is only supported on API level 28 and higher.");
                }
                // Null when the API is unavailable, so callers must accept a missing modifier.
                return modifier;
            }
            case 1: {
                PositionPacker size = (PositionPacker) it;
                int pixX = CanvasHelpers.dpToPxInt(density, PositionPacker.xOf(size.value));
                // Puts x in the high 32 bits and y in the low 32. The mask stops a negative y from
                // filling the high half with ones. For example, 10 by 20 pixels gives (10L << 32)
                // | 20.
                long packed = CanvasHelpers.dpToPxInt(density, PositionPacker.yOf(size.value)) & 0xffffffffL | (long) pixX << 32;
                state.setValue(new IntSizeValue(packed));
                return unit;
            }
            case 2: {
                Producer producer = (Producer) it;
                MagnifierCallback callback = new MagnifierCallback(5, producer);
                // Same flow as kind 0, but the size lambda is kind 3, which takes the default
                // branch.
                MagnifierLambda onSize = new MagnifierLambda(3, density, state);
                if (MagnifierApi.isAvailable()) {
                    modifier = MagnifierApi.create(callback, onSize, Build.VERSION.SDK_INT == 28 ? LegacyMagnifierStyle.INSTANCE : defaultStyle);
                } else {
                    Diagnostics.report("Magnifier is only supported on API level 28 and higher.");
                }
                return modifier;
            }
            default: {
                PositionPacker size = (PositionPacker) it;
                int pixX = CanvasHelpers.dpToPxInt(density, PositionPacker.xOf(size.value));
                // Same packing as kind 1: x high, masked y low.
                long packed = CanvasHelpers.dpToPxInt(density, PositionPacker.yOf(size.value)) & 0xffffffffL | (long) pixX << 32;
                state.setValue(new IntSizeValue(packed));
                return unit;
            }
        }
    }
}
