/*
 * Four distinct shared OptionsAccessor instances that differ only by identity.
 */
package unnamed;

public final class SortOrder
extends OptionsAccessor {
    public static final SortOrder FIRST = new SortOrder();
    public static final SortOrder SECOND = new SortOrder();
    public static final SortOrder THIRD = new SortOrder();
    public static final SortOrder FOURTH = new SortOrder();
}
