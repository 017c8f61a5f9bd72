/*
 * Holds two ItemLists as a final, ordered pair with no further behavior.
 */
package unnamed;

public final class PartitionedPair
{
    public final ItemList first;
    public final ItemList second;
    
    public PartitionedPair(final ItemList first, final ItemList second) {
        this.first = first;
        this.second = second;
    }
}
