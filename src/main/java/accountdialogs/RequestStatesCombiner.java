package accountdialogs;

import kotlin.Pair;
import kotlin.jvm.functions.Function3;

/**
 * The function reference ::Pair that ParentConsentDialog hands combine: it pairs the consent
 * request's state with the validation request's state, so one collector sees both at once.
 * INSTANCE is the shared instance.
 */
public final class RequestStatesCombiner implements Function3<Object, Object, Object, Object> {
    public static final RequestStatesCombiner INSTANCE = new RequestStatesCombiner();

    private RequestStatesCombiner() {
    }

    @Override
    public Object invoke(Object consentState, Object validationState, Object continuation) {
        return new Pair(consentState, validationState);
    }
}
