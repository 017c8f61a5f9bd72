/*
 * Passes its output options and header service unchanged to ServiceHolder4.
 */
package unnamed;

public final class ContextBoundHolder extends ServiceHolder4 {
    public ContextBoundHolder(OutputOptions outputOptions, HeaderService headerService) {
        super(outputOptions, headerService);
    }
}
