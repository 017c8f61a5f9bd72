/*
 * Declares an abstract subtype of OrderedItem with no members of its own.
 */
package unnamed;

public abstract class BaseRendererWrapper extends OrderedItem {
}
