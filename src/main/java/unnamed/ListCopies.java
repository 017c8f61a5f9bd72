package unnamed;

/**
 * Kotlin's list copies (kotlin.collections) under the name DeviceUtils calls them by: the helpers of
 * ListUtils, inherited (toArrayList gives a new ArrayList holding the collection's elements).
 */
public abstract class ListCopies extends ListUtils {
}
