/*
 * Gives BaseBinding subclasses a public, mutable BindingTarget owner reference.
 */
package unnamed;

public abstract class AbstractBinding extends BaseBinding {
    public BindingTarget owner;
}
