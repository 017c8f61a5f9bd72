/*
 * A HandlerRegistry that registers a GraphHandler for itself and turns lookup failures signalled
 * by IllegalStateException into a shared NoOpHandler. Other exceptions still propagate.
 */
package unnamed;

public final class SafeLookupRegistry extends HandlerRegistry {
    public final NoOpHandler fallback;

    public SafeLookupRegistry() {
        // fallback is assigned before register, so it already exists if registration calls lookup.
        this.fallback = new NoOpHandler();
        this.register(new GraphHandler(this));
    }

    @Override
    public final RouteHandler lookup(String name) {
        name.getClass();
        try {
            return super.lookup(name);
        } catch (IllegalStateException e) {
            NoOpHandler fallback = this.fallback;
            fallback.getClass();
            return fallback;
        }
    }
}
