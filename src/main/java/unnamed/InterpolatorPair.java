/*
 * Holds two Function1 values as first and second and adds no behaviour of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class InterpolatorPair {
    public final Function1 first;
    public final Function1 second;

    public InterpolatorPair(Function1 lambda, Function1 lambda2) {
        this.first = lambda;
        this.second = lambda2;
    }
}
