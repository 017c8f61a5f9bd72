package steps;

import kotlin.Pair;
import kotlin.jvm.functions.Function3;

/**
 * The function reference ::Pair that the classic last-name step hands combine: it pairs the typed
 * last name with the session's name field, so one collector sees both at once. INSTANCE is the
 * shared instance.
 */
public final class LastNameCombiner implements Function3<Object, Object, Object, Object> {
    public static final LastNameCombiner INSTANCE = new LastNameCombiner();

    private LastNameCombiner() {
    }

    @Override
    public Object invoke(Object lastName, Object sessionName, Object continuation) {
        return new Pair(lastName, sessionName);
    }
}
