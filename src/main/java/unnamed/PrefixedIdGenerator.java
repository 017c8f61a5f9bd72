/*
 * Produces a stepped sequence of numeric ids with an optional "n/" prefix: the first
 * generateNewId2 call yields firstIndex and each later call adds lastIndex. With (3, 1, 2) the ids
 * are "3/1", "3/3", "3/5".
 */
package unnamed;

public final class PrefixedIdGenerator {
    public final Object source;
    public Object idSupplier;
    public final int lastIndex;
    public final int firstIndex;
    public int counter;

    public PrefixedIdGenerator(int n, int n2) {
        this(Integer.MIN_VALUE, n, n2);
    }

    public PrefixedIdGenerator(int n, int n2, int n3) {
        this.source = n != Integer.MIN_VALUE ? n + "/" : "";
        this.firstIndex = n2;
        this.lastIndex = n3;
        // MIN_VALUE marks that no id has been generated yet, which is what checkIdsGenerated
        // tests.
        this.counter = Integer.MIN_VALUE;
        this.idSupplier = "";
    }

    public void generateNewId2() {
        int n = this.counter;
        this.counter = n = n == Integer.MIN_VALUE ? this.firstIndex : (n += this.lastIndex);
        this.idSupplier = (String)this.source + n;
    }

    public void checkIdsGenerated() {
        if (this.counter != Integer.MIN_VALUE) return;
        Preconditions2.checkState("generateNewId() must be called before retrieving ids.");
    }
}
