package unnamed;

/**
 * Adds a name to TransformFunction; getName is the only member declared here.
 * It no longer extends TransformFunction: that was R8's merge with Ktor's content encoder (a name
 * and a decoding transform, as MigrationCheck reads it); the chat list sorts its entries by the
 * name alone (SortOrders kind 5), and the rows it sorts (CallTarget) have no transform.
 */
public interface Named {

    /**
     * Returns the name.
     *
     * @return the name.
     */
    String getName();

}
