package collections;

/** This package's name for unnamed.CollectionUtils: the same collection functions. */
public abstract class CollectionUtils extends unnamed.CollectionUtils {
}
