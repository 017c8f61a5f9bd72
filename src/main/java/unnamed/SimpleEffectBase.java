/*
 * Abstract DiffItem subclass that adds no members; BaseStateItem builds on it.
 */
package unnamed;

public abstract class SimpleEffectBase extends DiffItem {}
