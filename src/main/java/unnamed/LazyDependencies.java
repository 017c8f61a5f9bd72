/*
 * Builds twelve providers over the app graph and the retained graph. Each is a GraphProvider
 * picked out by an integer id and passed through LazyProvider4.wrapIfNeeded. Every provider
 * receives this object, so it can reach the owner and its sibling providers. The ids do not follow
 * field order: for example lazy12 uses 0 and lazy3 uses 7.
 */
package unnamed;

public final class LazyDependencies {
    public final ScopeOwner owner;
    public final Provider2 lazy1;
    public final Provider2 lazy2;
    public final Provider2 lazy3;
    public final Provider2 lazy4;
    public final Provider2 lazy5;
    public final Provider2 lazy6;
    public final Provider2 lazy7;
    public final Provider2 lazy8;
    public final Provider2 lazy9;
    public final Provider2 lazy10;
    public final Provider2 lazy11;
    public final Provider2 lazy12;

    public LazyDependencies(AppGraph signal, RetainedGraph outputNode, ScopeOwner owner) {
        // The owner is set before any provider receives this, while each lazyN field stays null
        // until its own assignment runs later in the constructor.
        this.owner = owner;
        lazy1 = LazyProvider4.wrapIfNeeded(new GraphProvider(signal, outputNode, this, 1));
        lazy2 = LazyProvider4.wrapIfNeeded(new GraphProvider(signal, outputNode, this, 2));
        lazy3 = LazyProvider4.wrapIfNeeded(new GraphProvider(signal, outputNode, this, 7));
        lazy4 = LazyProvider4.wrapIfNeeded(new GraphProvider(signal, outputNode, this, 8));
        lazy5 = LazyProvider4.wrapIfNeeded(new GraphProvider(signal, outputNode, this, 6));
        lazy6 = LazyProvider4.wrapIfNeeded(new GraphProvider(signal, outputNode, this, 9));
        lazy7 = LazyProvider4.wrapIfNeeded(new GraphProvider(signal, outputNode, this, 5));
        lazy8 = LazyProvider4.wrapIfNeeded(new GraphProvider(signal, outputNode, this, 11));
        lazy9 = LazyProvider4.wrapIfNeeded(new GraphProvider(signal, outputNode, this, 10));
        lazy10 = LazyProvider4.wrapIfNeeded(new GraphProvider(signal, outputNode, this, 4));
        lazy11 = LazyProvider4.wrapIfNeeded(new GraphProvider(signal, outputNode, this, 3));
        lazy12 = LazyProvider4.wrapIfNeeded(new GraphProvider(signal, outputNode, this, 0));
    }
}
