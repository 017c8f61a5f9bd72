package unnamed;

/**
 * One value of a ValuesHolder's list; a default value alone in a list counts as no value.
 */
public interface ValueItem {
    boolean isDefault();
}
