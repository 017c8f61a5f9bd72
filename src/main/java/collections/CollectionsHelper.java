package collections;

/** The classrooms screen's name for unnamed.CollectionUtils: the same collection functions. */
public abstract class CollectionsHelper extends unnamed.CollectionUtils {
}
