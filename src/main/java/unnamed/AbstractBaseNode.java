/*
 * Abstract, empty subclass of FontFamilies that adds no members of its own.
 */
package unnamed;

public abstract class AbstractBaseNode extends FontFamilies {
}
