package unnamed;

import androidx.compose.animation.core.TwoWayConverter;
import kotlin.jvm.functions.Function1;

/**
 * A two-way converter built from its two functions (animation-core's TwoWayConverterImpl, which the
 * library keeps non-public, under the name AnimationDefaults uses): the first turns a value into its
 * animation vector, the second turns the vector back.
 */
public final class ColorTransition implements TwoWayConverter {
    private final Function1 convertToVector;
    private final Function1 convertFromVector;

    public ColorTransition(Function1 convertToVector, Function1 convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }

    @Override
    public Function1 getConvertToVector() {
        return convertToVector;
    }

    @Override
    public Function1 getConvertFromVector() {
        return convertFromVector;
    }
}
