/*
 * Abstract subclass of BaseKeyedSection that adds no members of its own.
 */
package unnamed;

public abstract class AbstractMessageTask extends BaseKeyedSection {
}
