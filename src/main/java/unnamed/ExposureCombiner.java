package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function3;

/**
 * The camera controls' combine transform of the lens state and the busy state (kotlinx combine
 * with {@code ::Pair}): each pair of latest values as a kotlin Pair, returned at once.
 */
public final class ExposureCombiner implements Function3<Object, Object, Object, Object> {
    public static final ExposureCombiner INSTANCE = new ExposureCombiner();

    private ExposureCombiner() {
    }

    @Override
    public Object invoke(Object first, Object second, Object continuation) {
        return new Pair(first, second);
    }
}
