/*
 * A Callable that returns source.read() from call. Both branches of the variant switch read the
 * same way, so the variant never changes the result.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * The read happens on each call, on whatever thread runs call.
 */
public final class DelegatingCallable implements Callable {

    public final int variant;

    public final Source source;

    public DelegatingCallable(Source source, int i) {
        this.variant = i;
        this.source = source;
    }

    @Override
    public final Object call() {
        switch (this.variant) {
            case 0:
                return this.source.read();
            default:
                return this.source.read();
        }
    }
}
