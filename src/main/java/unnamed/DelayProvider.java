/*
 * Implements qw8 by forwarding b() to the source's j call with the flag fixed at construction.
 */
package unnamed;

public final class DelayProvider
implements qw8 {
    public final lsc source;
    public final boolean flag;

    public DelayProvider(lsc source, boolean flag) {
        this.source = source;
        this.flag = flag;
    }

    @Override
    public final long b() {
        return this.source.j(this.flag);
    }
}
