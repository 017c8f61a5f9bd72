package producers;

import kotlin.jvm.functions.Function0;

/**
 * The default owner producer of a fragment's view model lazy: the fragment itself; built over
 * another producer it gives what that producer gives (the step the owner's lazy runs).
 */
public final class FragmentProducer implements Function0<Object> {
    public final int kind;
    public final Object fragment;

    public FragmentProducer(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public FragmentProducer(Object fragment, int kind) {
        this(kind, fragment);
    }

    @Override
    public Object invoke() {
        if (this.fragment instanceof Function0) {
            return ((Function0<?>) this.fragment).invoke();
        }
        return this.fragment;
    }
}
