/*
 * Abstract BaseElement subtype that declares no members of its own.
 */
package unnamed;

abstract public class ChildBase extends BaseElement {
}
