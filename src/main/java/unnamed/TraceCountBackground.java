/*
 * Gives a fixed performance trace counter name through getName, with a static slot for a shared
 * instance.
 */
package unnamed;

public final class TraceCountBackground extends Objects3 {
    public static TraceCountBackground instance;

    @Override
    public final String getName() {
        return "com.google.firebase.perf.TraceEventCountBackground";
    }
}
