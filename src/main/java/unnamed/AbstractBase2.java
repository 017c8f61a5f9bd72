/*
 * Empty abstract class declaring no fields, methods or behaviour.
 */
package unnamed;

public abstract class AbstractBase2 {
}
