/*
 * Pairs a SourceEntry with an enabled flag; neither field can be reassigned after construction.
 */
package unnamed;

public final class SourceToggle {

    public final SourceEntry source;
    public final boolean enabled;

    public SourceToggle(SourceEntry source, boolean enabled) {
        this.source = source;
        this.enabled = enabled;
    }
}
